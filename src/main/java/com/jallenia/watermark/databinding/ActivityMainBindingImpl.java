/*
 * Builds the main-screen binding from an inflated tree. mapBindings fills a four-slot array, with
 * slot 0 the root LinearLayout and slots 1 to 3 the pager and the tabs. The private constructor
 * casts them into the base fields. A rebind only resets pendingFlags, because the binding has no
 * variables or observed fields.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the main screen. It has three mapped views besides the root, and no variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        // The slot numbers here fix the casts in the private constructor: view_pager at 1 is cast
        // to ViewPager2, and tab_home at 2 and tab_mine at 3 are cast to TextView.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.view_pager, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.tab_home, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.tab_mine, 3);
    }
    
    private final LinearLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. The starting value -1 sets all bits until the
     * constructor's invalidateAll replaces it with 1.
     */
    private long pendingFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sparseIntArray));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) os[2]
                , (android.widget.TextView) os[3]
                , (androidx.viewpager2.widget.ViewPager2) os[1]
        );

        this.rootLayout = (LinearLayout) os[0];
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
        // Runs under the same lock as hasPendingBindings, so a check made on another thread sees
        // either the old flag or 0.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
