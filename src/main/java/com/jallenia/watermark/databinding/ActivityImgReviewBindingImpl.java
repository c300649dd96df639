/*
 * Builds the preview binding from an inflated tree and tracks whether a rebind is pending.
 * mapBindings fills a five-slot array, with slot 0 the root LinearLayout and slots 1 to 4 the ids
 * listed below. The private constructor casts them into the base fields in the base constructor's
 * parameter order. There are no variables or observed fields, so rebinding only resets
 * pendingFlags.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the image preview screen. titleText is the save-to-works button.
 */
public class ActivityImgReviewBindingImpl extends ActivityImgReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.image_view, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.scroll_view, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_submit, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.top, 4);
    }

    private final android.widget.LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public ActivityImgReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 5 covers slot 0 plus the four mapped ids, so it must cover any id later added
        // to sparseIntArray.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sparseIntArray));
    }

    private ActivityImgReviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.ImageView) os[1]
                , (android.widget.ScrollView) os[2]
                , (android.widget.TextView) os[3]
                , (os[4] != null) ? LayoutTopBinding.bind((View) os[4]) : null
        );

        this.rootLayout = (android.widget.LinearLayout) os[0];
        // Clears the root's plain tag, and setRootTag then stores this binding on the view.
        // invalidateAll runs last, once every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i_fields) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
