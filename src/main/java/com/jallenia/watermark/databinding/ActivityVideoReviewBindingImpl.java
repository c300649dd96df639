/*
 * Uses one mapBindings pass over the root to fill a 4-slot array. The submit TextView is cast
 * directly, while the two included layouts are wrapped by their own bind calls. pendingFlags goes
 * from -1 to 1 in the constructor and to 0 once executeBindings runs. No view receives data.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the video preview screen. The player is the included ll_play_video_view; titleText is the save-to-works button.
 */
public class ActivityVideoReviewBindingImpl extends ActivityVideoReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        includes = null;
        // All three ids here come from the watermark module's R class. tv_submit takes slot 1, and
        // the two included layouts take slots 2 and 3.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_submit, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.top, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.video_play_layout, 3);
    }

    private final android.widget.LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public ActivityVideoReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the root at 0 plus three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sparseIntArray));
    }

    private ActivityVideoReviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Each included layout is bound only when its slot is non-null; otherwise its field is
        // null.
        super(bindingComponent, view, 0
                , (android.widget.TextView) os[1]
                , (os[2] != null) ? LayoutTopBinding.bind((View) os[2]) : null
                , (os[3] != null) ? LlPlayVideoViewBinding.bind((View) os[3]) : null
        );

        this.rootLayout = (android.widget.LinearLayout) os[0];
        // Clears the tag on the slot 0 LinearLayout, then setRootTag records this binding on the
        // root view.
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
            // True whenever pendingFlags is nonzero, including its initial -1.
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
