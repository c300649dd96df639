/*
 * Builds one plan cell's binding from a seven-slot array, with the root FrameLayout at 0 and six
 * ids at 1 to 6. The constructor passes the six views to the base class by position and tags the
 * root with this binding. With no variables, a rebind only clears the pending flag that
 * invalidateAll sets.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one VIP plan. It has six mapped views besides the root, and no variables.
 */
public class ItemVipComboBindingImpl extends ItemVipComboBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        // Maps the inner container to slot 1 and the text views to 2 to 6.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.container, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.name_text, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.unit_text, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.value_text, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.badge_text, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.extra_text, 6);
    }
    
    private final FrameLayout rootLayout;
    private long pendingFlags = -1L;

    public ItemVipComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, sparseIntArray));
    }

    private ItemVipComboBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Matched to the base order: badgeText comes first and takes os[5], and container takes
        // os[1].
        super(bindingComponent, view, 0
                , (android.widget.TextView) os[5]
                , (android.widget.LinearLayout) os[1]
                , (android.view.View) os[6]
                , (android.widget.TextView) os[2]
                , (android.widget.TextView) os[3]
                , (android.widget.TextView) os[4]
        );

        // The root is read as a FrameLayout; its tag is cleared, then setRootTag stores the
        // binding so it can be looked up from a recycled item view.
        this.rootLayout = (FrameLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the new binding dirty, with a rebind scheduled that only clears the flag.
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
