/*
 * Builds the splash screen binding from an inflated tree whose root is a FrameLayout. mapBindings
 * fills a three-slot array matching the ids in sparseIntArray: slot 0 the root, slot 1 the
 * ProgressBar and slot 2 the FrameLayout container. The constructor hands slots 1 and 2 to the
 * base fields and schedules a first rebind. With no variables or observed fields, executeBindings
 * only clears pendingFlags.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash screen. It has two mapped views besides the root, and no variables.
 */
public class ActivityPowerSplashBindingImpl extends ActivityPowerSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.progress_bar, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.splash_ad_container, 2);
    }
    
    /**
     * Typed as FrameLayout because slot 0 is cast to that type, so a root of another type in the
     * layout would make the cast throw.
     */
    private final FrameLayout rootLayout;
    private long pendingFlags = -1L;

    public ActivityPowerSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIntArray));
    }

    private ActivityPowerSplashBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.ProgressBar) os[1]
                , (android.widget.FrameLayout) os[2]
        );

        this.rootLayout = (FrameLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets pendingFlags to 1 and asks the runtime for a rebind, after the fields above are
        // assigned.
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
