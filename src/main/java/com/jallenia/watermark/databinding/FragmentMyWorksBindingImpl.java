/*
 * Builds the My works binding from a two-slot array, with the root FrameLayout in slot 0 and the
 * RecyclerView in slot 1. The constructor passes the list to the base class and tags the root with
 * this binding. A single pending flag, set by invalidateAll and cleared by executeBindings under
 * the instance lock, is its only state.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one My works list. It maps the list besides the root, and no variables.
 */
public class FragmentMyWorksBindingImpl extends FragmentMyWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        // Slot 1 goes to the list; slot 0 is kept for the root.
        sparseIntArray.put(com.jallenia.watermark.R.id.recycler_view, 1);
    }
    
    private final FrameLayout rootLayout;
    private long pendingFlags = -1L;

    public FragmentMyWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root and the one mapped id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, sparseIntArray));
    }

    private FragmentMyWorksBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Passes the list slot as the base class's only view parameter.
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) os[1]
        );

        this.rootLayout = (FrameLayout) os[0];
        // After mapping, the root's tag is cleared and the binding is stored on it for later
        // lookup.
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
        // With no variables, execution only marks the binding clean.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
