/*
 * Holds the audio preview screen's views, and the binding of its included top layout, as final
 * public fields. They are assigned once by the protected constructor.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the audio preview screen. Fields follow the order in which the Impl passes them.
 */
public abstract class ActivityAudioReviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout audioLayout;
    @NonNull
    public final RelativeLayout audioPanel;
    /**
     * ivPlay and ivCover are adjacent ImageView parameters, so swapping them in a constructor call
     * would compile but wire each field to the other view.
     */
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout playLayout;
    @NonNull
    public final SeekBar seekBar;
    /**
     * top is a LayoutTopBinding for an included layout, not a View. The views inside it are
     * reached through that nested binding.
     */
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTotalTime;

    /**
     * Each argument is stored exactly as given, with no null checks. localFieldCount goes to
     * ViewDataBinding as the number of observed fields. The three trailing TextViews share a type,
     * so their argument order has to match the field order.
     */
    protected ActivityAudioReviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout audioLayout, RelativeLayout audioPanel, ImageView ivPlay, ImageView ivCover, LinearLayout playLayout, SeekBar seekBar, LayoutTopBinding top, TextView tvPlayTime, TextView tvSubmit, TextView tvTotalTime) {
        super(bindingComponent, root, localFieldCount);
        this.audioLayout = audioLayout;
        this.audioPanel = audioPanel;
        this.ivPlay = ivPlay;
        this.ivCover = ivCover;
        this.playLayout = playLayout;
        this.seekBar = seekBar;
        this.top = top;
        this.tvPlayTime = tvPlayTime;
        this.tvSubmit = tvSubmit;
        this.tvTotalTime = tvTotalTime;
    }
}
