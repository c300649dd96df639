/*
 * Builds the mine-screen binding from a twenty-one-slot array the library fills from the layout,
 * using a static id-to-slot map. The constructor routes each slot to its base parameter by id. It
 * then clears the root ScrollView's tag, stores this binding on it and marks the binding dirty.
 * The layout has no variables or observable fields. A rebind therefore only resets one pending
 * flag, read and written under the instance lock.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the mine screen. It has twenty mapped views besides the root, and no variables.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        // Slots follow the layout's view order from iv_head at 1 to ad_container at 20; slot 0 is
        // the root.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_head, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_nickname, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.member_only_top, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.guest_hint_start, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.guest_hint, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.guest_hint_end, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.cl_vip, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_vip_icon, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_vip_state, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.ll_user_myworks, 10);
        sparseIntArray.put(com.jallenia.watermark.R.id.ll_user_qusition, 11);
        sparseIntArray.put(com.jallenia.watermark.R.id.ll_user_feedback, 12);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_qq_group, 13);
        sparseIntArray.put(com.jallenia.watermark.R.id.ll_user_about, 14);
        sparseIntArray.put(com.jallenia.watermark.R.id.ll_user_private, 15);
        sparseIntArray.put(com.jallenia.watermark.R.id.ll_user_license, 16);
        sparseIntArray.put(com.jallenia.watermark.R.id.member_only_bottom, 17);
        sparseIntArray.put(com.jallenia.watermark.R.id.ll_user_login_exit, 18);
        sparseIntArray.put(com.jallenia.watermark.R.id.ll_user_login_out, 19);
        // The highest slot, 20, sets the array size of 21 used by the constructor.
        sparseIntArray.put(com.jallenia.watermark.R.id.ad_container, 20);
    }
    
    private final ScrollView rootLayout;
    /**
     * All bits set at start, so the binding is dirty before its first execution.
     */
    private long pendingFlags = -1L;

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twenty-one slots, the root plus twenty ids; adding an id means adding a map entry and
        // raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, sparseIntArray));
    }

    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Each slot is cast to the base parameter's type and matched by id: adContainer, first,
        // takes os[20], and tvVipState, last, takes os[9].
        super(bindingComponent, view, 0
                , (android.widget.FrameLayout) os[20]
                , (android.widget.LinearLayout) os[7]
                , (android.widget.TextView) os[5]
                , (android.view.View) os[6]
                , (android.view.View) os[4]
                , (android.widget.ImageView) os[1]
                , (android.widget.ImageView) os[8]
                , (android.widget.LinearLayout) os[14]
                , (android.widget.LinearLayout) os[12]
                , (android.widget.LinearLayout) os[16]
                , (android.widget.LinearLayout) os[18]
                , (android.widget.LinearLayout) os[19]
                , (android.widget.LinearLayout) os[10]
                , (android.widget.LinearLayout) os[15]
                , (android.widget.LinearLayout) os[11]
                , (android.view.View) os[17]
                , (android.widget.TextView) os[3]
                , (android.widget.TextView) os[2]
                , (android.widget.TextView) os[13]
                , (android.widget.TextView) os[9]
        );

        // Slot 0 is read as the root ScrollView; clearing its tag drops the mapping marker before
        // setRootTag stores the binding.
        this.rootLayout = (ScrollView) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind pass for a later frame.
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
            // Reads the flag under the same lock that guards its writes.
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object obj) {
        // Any id is accepted and nothing is stored, since no variable exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i_fields) {
        // Always false: no observable field is tracked, so changes never make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions are bound.
            pendingFlags = 0;
        }
    }
}
