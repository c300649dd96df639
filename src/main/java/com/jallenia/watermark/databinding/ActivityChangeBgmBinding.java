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
    public final ImageView ivVideoCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout playLayout;
    @NonNull
    public final SeekBar sbProgress;
    @NonNull
    public final LayoutTopBinding topBar;
    @NonNull
    public final TextView tvAudioPath;
    @NonNull
    public final TextView btnChange;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvSumTime;
    @NonNull
    public final VideoView vvVideo;

    protected ActivityChangeBgmBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bgmLayout, ImageView ivVideoCover, ImageView ivPlay, LinearLayout playLayout, SeekBar sbProgress, LayoutTopBinding topBar, TextView tvAudioPath, TextView btnChange, TextView tvCurrentTime, TextView tvSumTime, VideoView vvVideo) {
        super(bindingComponent, root, localFieldCount);
        this.bgmLayout = bgmLayout;
        this.ivVideoCover = ivVideoCover;
        this.ivPlay = ivPlay;
        this.playLayout = playLayout;
        this.sbProgress = sbProgress;
        this.topBar = topBar;
        this.tvAudioPath = tvAudioPath;
        this.btnChange = btnChange;
        this.tvCurrentTime = tvCurrentTime;
        this.tvSumTime = tvSumTime;
        this.vvVideo = vvVideo;
    }
}
