/*
 * Holds typed references to the login screen's views: the login button, the agreement check box
 * and its text, and the back icon. A subclass finds them and passes them to the protected
 * constructor, which sets each final field once.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the WeChat login screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvAgreement;

    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView btnLogin, CheckBox cbAgree, ImageView ivBack, TextView tvAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.cbAgree = cbAgree;
        this.ivBack = ivBack;
        this.tvAgreement = tvAgreement;
    }
}
