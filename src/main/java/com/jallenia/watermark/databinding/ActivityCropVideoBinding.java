/*
 * Holds the crop-video screen's views, and the binding of its included top layout, as final public
 * fields. They are assigned once by the protected constructor.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.watermark.view.CutView;

/**
 * Base binding for the crop-video screen. Fields follow the order in which the Impl passes them.
 */
public abstract class ActivityCropVideoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cropContainerLayout;
    @NonNull
    public final RelativeLayout cropPanelLayout;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout playLayout;
    /**
     * ratioGroup and its five RadioButtons are stored separately, so each button can be reached
     * directly without searching the group.
     */
    @NonNull
    public final RadioGroup ratioGroup;
    @NonNull
    public final RadioButton ratioButton1;
    @NonNull
    public final RadioButton ratioButton2;
    @NonNull
    public final RadioButton ratioButton3;
    @NonNull
    public final RadioButton ratioButton4;
    @NonNull
    public final RadioButton ratioButton5;
    @NonNull
    public final SeekBar seekBar;
    /**
     * top is a LayoutTopBinding for an included layout, not a View. The views inside it are
     * reached through that nested binding.
     */
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final TextView cropLabelText1;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;
    /**
     * CutView is the app's own view class from com.jallenia.watermark.view.
     */
    @NonNull
    public final CutView viewCut;

    /**
     * Each argument is stored as given, with no checks. The five RadioButtons share one type, as
     * do cropLabelText1, tvPlayTime and tvTotalTime. Passing any of them out of order would
     * compile but wire the wrong view, so the call must follow the parameter order exactly.
     */
    protected ActivityCropVideoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cropContainerLayout, RelativeLayout cropPanelLayout, ImageView ivPlay, ImageView ivCover, LinearLayout playLayout, RadioGroup ratioGroup, RadioButton ratioButton1, RadioButton ratioButton2, RadioButton ratioButton3, RadioButton ratioButton4, RadioButton ratioButton5, SeekBar seekBar, LayoutTopBinding top, TextView cropLabelText1, TextView tvPlayTime, TextView tvTotalTime, VideoView videoView, CutView viewCut) {
        super(bindingComponent, root, localFieldCount);
        this.cropContainerLayout = cropContainerLayout;
        this.cropPanelLayout = cropPanelLayout;
        this.ivPlay = ivPlay;
        this.ivCover = ivCover;
        this.playLayout = playLayout;
        this.ratioGroup = ratioGroup;
        this.ratioButton1 = ratioButton1;
        this.ratioButton2 = ratioButton2;
        this.ratioButton3 = ratioButton3;
        this.ratioButton4 = ratioButton4;
        this.ratioButton5 = ratioButton5;
        this.seekBar = seekBar;
        this.top = top;
        this.cropLabelText1 = cropLabelText1;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
        this.viewCut = viewCut;
    }
}
