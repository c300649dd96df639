/*
 * Builds the login binding from an inflated tree. mapBindings fills a five-slot array using
 * sparseIntArray, with the root LinearLayout at slot 0, and the private constructor casts each
 * slot into the base fields. pendingFlags is guarded by this object's monitor. invalidateAll sets
 * it and asks the runtime to rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the login screen. It has four mapped views besides the root, and no variables.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_back, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.btn_login, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.cb_agree, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_agreement, 4);
    }
    
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sparseIntArray));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Arguments follow the base constructor's parameter order, not slot order: btnLogin comes
        // from slot 2, cbAgree from 3, ivBack from 1 and tvAgreement from 4.
        super(bindingComponent, view, 0
                , (android.widget.TextView) os[2]
                , (android.widget.CheckBox) os[3]
                , (android.widget.ImageView) os[1]
                , (android.widget.TextView) os[4]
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
        // Reports any variable id as set while storing nothing, because the class keeps no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i_fields) {
        // No observable fields are registered (the field count passed up is 0), so a field change
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
