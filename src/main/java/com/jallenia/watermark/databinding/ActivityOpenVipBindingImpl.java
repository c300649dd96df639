/*
 * Builds the member-centre binding from an inflated tree. mapBindings fills an eleven-slot array,
 * with slot 0 the root LinearLayout and slots 1 to 10 the ids in sparseIntArray. The private
 * constructor casts each slot to its field's type and wraps slot 1 in a LayoutTopBinding. The
 * binding has no variables and no observed fields, so its rebind cycle only sets and clears
 * pendingFlags.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the member centre. It has ten mapped views besides the root, and no variables.
 */
public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        // Slots are not in field order: second_pay_check takes 7 and first_pay_check takes 9, and
        // the constructor reads those slots back for secondPayCheck and firstPayCheck.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.avatar, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.nickname, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.expiry_text, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.combo_recycler, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.first_pay_layout, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.second_pay_check, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.second_pay_layout, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.first_pay_check, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.pay_button, 10);
    }
    
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public ActivityOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven covers slot 0 plus the ten mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, sparseIntArray));
    }

    private ActivityOpenVipBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Arguments follow the base constructor's order. For example, its fourth argument,
        // firstPayCheck, is read from slot 9, and its fifth, firstPayLayout, from slot 6.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) os[2]
                , (androidx.recyclerview.widget.RecyclerView) os[5]
                , (android.widget.TextView) os[4]
                , (com.jallenia.watermark.view.weight.SmoothCheckBox) os[9]
                , (android.widget.LinearLayout) os[6]
                , (android.widget.TextView) os[3]
                , (android.widget.TextView) os[10]
                , (com.jallenia.watermark.view.weight.SmoothCheckBox) os[7]
                , (android.widget.LinearLayout) os[8]
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
        );

        this.rootLayout = (LinearLayout) os[0];
        // Clears the root's plain tag before setRootTag records this binding on the view.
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
        // Stays nonzero from construction until executeBindings has run.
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
