/*
 * Declares the typed view references for the clear-mark layout, which ActivityClearMarkBindingImpl
 * fills once through the protected constructor. The constructor forwards bindingComponent, root
 * and localFieldCount to ViewDataBinding, then stores each view. The fields are final, so the
 * references stay fixed for the life of the binding.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClearMarkBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clearContainerLayout;
    @NonNull
    public final RadioButton radioOption1;
    @NonNull
    public final RadioButton radioOption2;
    @NonNull
    public final RadioButton radioOption3;
    @NonNull
    public final RadioButton radioOption4;
    @NonNull
    public final RadioButton radioOption5;
    @NonNull
    public final RadioButton radioOption6;
    @NonNull
    public final RelativeLayout layoutPanel1;
    @NonNull
    public final RelativeLayout layoutPanel2;
    @NonNull
    public final RelativeLayout layoutPanel3;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView clearTitleText;
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final TextView hintText;

    /**
     * The parameter order fixes which array slot reaches which field. The Impl must pass arguments
     * in exactly this order, because several parameters share a type and a swap would still
     * compile.
     */
    protected ActivityClearMarkBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout clearContainerLayout, RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3, RadioButton radioOption4, RadioButton radioOption5, RadioButton radioOption6, RelativeLayout layoutPanel1, RelativeLayout layoutPanel2, RelativeLayout layoutPanel3, RadioGroup optionGroup, FrameLayout frameContainer, ImageView previewImage, TextView clearTitleText, LayoutTopBinding top, TextView hintText) {
        // The superclass must be initialised before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.clearContainerLayout = clearContainerLayout;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
        this.radioOption5 = radioOption5;
        this.radioOption6 = radioOption6;
        this.layoutPanel1 = layoutPanel1;
        this.layoutPanel2 = layoutPanel2;
        this.layoutPanel3 = layoutPanel3;
        this.optionGroup = optionGroup;
        this.frameContainer = frameContainer;
        this.previewImage = previewImage;
        this.clearTitleText = clearTitleText;
        this.top = top;
        this.hintText = hintText;
    }
}
