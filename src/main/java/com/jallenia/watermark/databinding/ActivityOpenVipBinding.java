/*
 * Holds typed references to the member centre's views: an avatar ImageView, nickname and expiry
 * text, a RecyclerView, two LinearLayouts and two SmoothCheckBox views, the pay button and the
 * included title bar binding. A subclass finds the views and passes them to the protected
 * constructor, which assigns each final field once.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.watermark.view.weight.SmoothCheckBox;

/**
 * Base binding for the member centre. firstPayCheck (Alipay) sits in secondPayLayout and
 * secondPayCheck (WeChat) in firstPayLayout, as OpenVipActivity pairs them.
 */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final RecyclerView comboRecycler;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final SmoothCheckBox firstPayCheck;
    @NonNull
    public final LinearLayout firstPayLayout;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final SmoothCheckBox secondPayCheck;
    @NonNull
    public final LinearLayout secondPayLayout;
    @NonNull
    public final LayoutTopBinding top;

    /**
     * Parameters come in alphabetical order of field name, and the subclass must pass each view in
     * that order rather than in slot order. firstPayCheck and secondPayCheck share a type, as do
     * the two layouts, so a swapped argument would still compile.
     */
    protected ActivityOpenVipBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar, RecyclerView comboRecycler, TextView expiryText, SmoothCheckBox firstPayCheck, LinearLayout firstPayLayout, TextView nickname, TextView payButton, SmoothCheckBox secondPayCheck, LinearLayout secondPayLayout, LayoutTopBinding top) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.comboRecycler = comboRecycler;
        this.expiryText = expiryText;
        this.firstPayCheck = firstPayCheck;
        this.firstPayLayout = firstPayLayout;
        this.nickname = nickname;
        this.payButton = payButton;
        this.secondPayCheck = secondPayCheck;
        this.secondPayLayout = secondPayLayout;
        this.top = top;
    }
}
