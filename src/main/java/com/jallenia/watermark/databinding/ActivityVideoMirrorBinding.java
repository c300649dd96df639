package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoMirrorBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RadioGroup mirrorGroup;
    @NonNull
    public final TextView saveButton;

    protected ActivityVideoMirrorBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, VideoView videoView, ImageView playImage, ImageView previewImage, TextView timeText, SeekBar seekBar, TextView durationText, RadioGroup mirrorGroup, TextView saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.videoView = videoView;
        this.playImage = playImage;
        this.previewImage = previewImage;
        this.timeText = timeText;
        this.seekBar = seekBar;
        this.durationText = durationText;
        this.mirrorGroup = mirrorGroup;
        this.saveButton = saveButton;
    }
}
