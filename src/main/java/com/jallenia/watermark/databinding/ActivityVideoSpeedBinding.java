package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView endText;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView exportButton;

    protected ActivityVideoSpeedBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, VideoView videoView, ImageView thumbnailImage, ImageView playImage, TextView progressText, SeekBar seekBar, TextView endText, RadioGroup radioGroup, TextView exportButton) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.videoView = videoView;
        this.thumbnailImage = thumbnailImage;
        this.playImage = playImage;
        this.progressText = progressText;
        this.seekBar = seekBar;
        this.endText = endText;
        this.radioGroup = radioGroup;
        this.exportButton = exportButton;
    }
}
