/*
 * Builds the My works binding from an inflated tree. mapBindings fills a four-slot array from
 * sparseIntArray, with slot 0 the root LinearLayout. The private constructor casts the tab layout
 * and the pager, and wraps the included title bar view in its own binding. pendingFlags is read
 * and written under this object's lock and marks whether executeBindings still has to run; here
 * that method only clears it.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for My works. It has three mapped views besides the root, and no variables.
 */
public class ActivityMyWorksBindingImpl extends ActivityMyWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.tab_layout, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.view_pager, 3);
    }
    
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public ActivityMyWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sparseIntArray));
    }

    private ActivityMyWorksBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 1 is the included title bar's root view. LayoutTopBinding.bind wraps it, and null
        // is passed when mapBindings found no view for R.id.top.
        super(bindingComponent, view, 0
                , (com.google.android.material.tabs.TabLayout) os[2]
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (androidx.viewpager2.widget.ViewPager2) os[3]
        );

        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, so the rebind it requests sees every field already assigned.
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
        // Returns false because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
