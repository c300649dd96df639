/*
 * Holds the change-music screen's views, and the binding of its included top layout, as final
 * public fields. They are assigned once by the protected constructor.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the change-music screen. Fields follow the order in which the Impl passes them.
 */
public abstract class ActivityChangeBgmBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bgmLayout;
    @NonNull
    public final ImageView ivCover;
    /**
     * ivCover and ivVideoState are adjacent ImageView parameters, so swapping them would compile
     * but connect each field to the other view.
     */
    @NonNull
    public final ImageView ivVideoState;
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
    public final TextView tvAudioPath;
    @NonNull
    public final TextView btnChange;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvSumTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Each argument is stored as given, with no checks. tvAudioPath, btnChange, tvCurrentTime and
     * tvSumTime are four TextViews in a row, so only their position in the call decides which view
     * each field gets.
     */
    protected ActivityChangeBgmBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bgmLayout, ImageView ivCover, ImageView ivVideoState, LinearLayout playLayout, SeekBar seekBar, LayoutTopBinding top, TextView tvAudioPath, TextView btnChange, TextView tvCurrentTime, TextView tvSumTime, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.bgmLayout = bgmLayout;
        this.ivCover = ivCover;
        this.ivVideoState = ivVideoState;
        this.playLayout = playLayout;
        this.seekBar = seekBar;
        this.top = top;
        this.tvAudioPath = tvAudioPath;
        this.btnChange = btnChange;
        this.tvCurrentTime = tvCurrentTime;
        this.tvSumTime = tvSumTime;
        this.videoView = videoView;
    }
}
