/*
 * Holds typed references to the image-enhance screen's views: a finish button, the photo view,
 * three sliders and the included title bar binding. A subclass looks the views up and hands them
 * to the protected constructor, which assigns each final field once and forwards the root view and
 * the observed-field count to ViewDataBinding.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the image-enhance screen.
 */
public abstract class ActivityImgEnhanceBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final ImageView clPhoto;
    @NonNull
    public final SeekBar sbBrightness;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final LayoutTopBinding top;

    protected ActivityImgEnhanceBinding(Object bindingComponent, View root, int localFieldCount, TextView btnFinish, ImageView clPhoto, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, LayoutTopBinding top) {
        super(bindingComponent, root, localFieldCount);
        this.btnFinish = btnFinish;
        this.clPhoto = clPhoto;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.top = top;
    }
}
