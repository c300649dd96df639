package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFormatConversionBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding toolBar;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playPauseBtn;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RadioGroup rg;

    protected ActivityFormatConversionBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding toolBar, VideoView videoView, ImageView coverImage, ImageView playPauseBtn, TextView currentTimeText, SeekBar seekBar, TextView durationText, RadioGroup rg) {
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
        this.videoView = videoView;
        this.coverImage = coverImage;
        this.playPauseBtn = playPauseBtn;
        this.currentTimeText = currentTimeText;
        this.seekBar = seekBar;
        this.durationText = durationText;
        this.rg = rg;
    }
}
