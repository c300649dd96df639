package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoRotationBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final TextView titleText;

    protected ActivityVideoRotationBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, ImageView backImage, RadioButton firstRadioButton, RadioButton secondRadioButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.backImage = backImage;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.titleText = titleText;
    }
}
