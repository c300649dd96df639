/*
 * Builds the image-enhance binding from an inflated view tree and keeps a dirty flag for the data
 * binding runtime. The public constructor has ViewDataBinding.mapBindings collect the views into a
 * seven-slot array, with slot 0 the root and slots 1 to 6 the ids in sparseIntArray. The private
 * constructor casts each slot to its base-class field. The binding has no variables and observes
 * no fields, so executeBindings only clears the flag.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the image-enhance screen: the photo and its brightness, contrast and saturation sliders.
 */
public class ActivityImgEnhanceBindingImpl extends ActivityImgEnhanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        includes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.sbContrast goes to slot 4, which the private constructor casts to SeekBar for
        // sbContrast.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.btn_finish, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.cl_photo, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.sbBrightness, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.sbContrast, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.sbSaturation, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.top, 6);
    }

    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long pendingFlags = -1L;

    public ActivityImgEnhanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, sparseIntArray));
    }

    private ActivityImgEnhanceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 6 holds the included title bar's root view. It is wrapped with
        // LayoutTopBinding.bind, or null is passed when no view was found for that id.
        super(bindingComponent, view, 0
                , (android.widget.TextView) os[1]
                , (android.widget.ImageView) os[2]
                , (android.widget.SeekBar) os[3]
                , (android.widget.SeekBar) os[4]
                , (android.widget.SeekBar) os[5]
                , (os[6] != null) ? LayoutTopBinding.bind((View) os[6]) : null
        );

        this.rootLayout = (android.widget.LinearLayout) os[0];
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
