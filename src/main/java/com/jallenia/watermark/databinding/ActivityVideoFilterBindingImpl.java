/*
 * Builds the concrete filter binding from an inflated view tree. mapBindings walks the tree once
 * and fills an array by id, and the private constructor hands the cast slots to the base class.
 * pendingFlags is 0 when nothing is due and nonzero otherwise. Every write and read of it happens
 * under the instance lock, so invalidateAll and executeBindings can run on different threads.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        includes = null;
        // Id to slot table with slots 1 to 4, since slot 0 is reserved for the root. The top id is
        // taken from the ad module's R class, and gl_video_view maps to slot 3, which becomes
        // glVideoView.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.filter_panel, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.gl_video_view, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.rv_filters, 4);
    }

    private final android.widget.LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public ActivityVideoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the array length: the root plus the four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sparseIntArray));
    }

    private ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The top bar is wrapped by LayoutTopBinding.bind only when mapBindings found its view;
        // otherwise null is passed for top.
        super(bindingComponent, view, 0
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (android.widget.FrameLayout) os[2]
                , (com.marvhong.videoeffect.GlVideoView) os[3]
                , (androidx.recyclerview.widget.RecyclerView) os[4]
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

        // requestRebind schedules a pass that ends in executeBindings, which resets pendingFlags
        // to 0.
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
        // Ignores both id and obj and reports true for every call.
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
