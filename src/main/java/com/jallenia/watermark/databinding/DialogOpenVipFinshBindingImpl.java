/*
 * Builds the leave-dialog binding from the five-slot array the library fills from the layout. Each
 * mapped view goes to the base class, and the root is tagged with this binding. With no variables
 * or observable fields, the dirty flag set by invalidateAll and cleared by executeBindings is the
 * only state.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the leave-member-centre dialog. It has four mapped views besides the root, and no
 * variables.
 */
public class DialogOpenVipFinshBindingImpl extends DialogOpenVipFinshBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        // Slot numbers follow the layout's view order; finsh_title takes 1, and slot 0 is the
        // root.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.finsh_title, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.finsh_content, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.finsh_continue, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.finsh_leave, 4);
    }
    
    private final LinearLayout rootLayout;
    /**
     * All bits set at start, so the binding reports pending work until its first execution.
     */
    private long pendingFlags = -1L;

    public DialogOpenVipFinshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus four ids; the count must stay one above the largest slot in
        // the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sparseIntArray));
    }

    private DialogOpenVipFinshBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Passes slots in the base parameter order, so os[2], finsh_content, comes first and
        // os[1], finsh_title, comes last.
        super(bindingComponent, view, 0
                , (android.widget.TextView) os[2]
                , (android.widget.TextView) os[3]
                , (android.widget.TextView) os[4]
                , (android.widget.TextView) os[1]
        );

        this.rootLayout = (LinearLayout) os[0];
        // Clears the tag mapping read, then setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 inside the lock means a concurrent executeBindings cannot lose this mark;
            // requestRebind then schedules the pass for a later frame.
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
            // Nothing to bind, so executing only marks the binding clean, and hasPendingBindings
            // turns false.
            pendingFlags = 0;
        }
    }
}
