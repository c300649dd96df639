/*
 * Builds the dialog_open_vip binding by letting the library gather the layout's views into an
 * array, then passing each slot to the base class by position. The layout has no variables or
 * observable fields, so a rebind only clears a dirty flag: invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the buy-VIP bottom sheet. It has eight mapped views besides the root, and no
 * variables.
 */
public class DialogOpenVipBindingImpl extends DialogOpenVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_dialog_title, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.btn_dialog_close, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_dialog_subtitle, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.rv_dialog_combo, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_dialog_pay_wx, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_dialog_pay_zfb, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_dialog_buy, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_dialog_member, 8);
    }
    
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit is set, and the binding counts as dirty until its first
     * executeBindings.
     */
    private long pendingFlags = -1L;

    public DialogOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots, one for the root at 0 plus one for each of the eight ids at 1 to 8; an id
        // given a higher slot needs this count raised to match.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, sparseIntArray));
    }

    private DialogOpenVipBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slots are matched to parameters by id, not in array order: os[2] is btn_dialog_close and
        // feeds btnDialogClose, while os[1], the title, feeds the last parameter.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) os[2]
                , (androidx.recyclerview.widget.RecyclerView) os[4]
                , (android.widget.TextView) os[7]
                , (android.widget.TextView) os[8]
                , (android.widget.TextView) os[5]
                , (android.widget.TextView) os[6]
                , (android.widget.TextView) os[3]
                , (android.widget.TextView) os[1]
        );

        this.rootLayout = (LinearLayout) os[0];
        // Clears the root's tag once mapping has read it; setRootTag then stores this binding on
        // the view so the library can find it from the view later.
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
        // Accepts any id and stores nothing, since the layout declares no variables.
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
