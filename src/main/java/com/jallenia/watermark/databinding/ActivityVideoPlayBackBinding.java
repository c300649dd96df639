package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayBackBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView pauseImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView startText;
    @NonNull
    public final CheckBox loopCheckBox;
    @NonNull
    public final TextView exportButton;

    protected ActivityVideoPlayBackBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, VideoView videoView, ImageView pauseImage, ImageView playImage, TextView progressText, SeekBar seekBar, TextView startText, CheckBox loopCheckBox, TextView exportButton) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.videoView = videoView;
        this.pauseImage = pauseImage;
        this.playImage = playImage;
        this.progressText = progressText;
        this.seekBar = seekBar;
        this.startText = startText;
        this.loopCheckBox = loopCheckBox;
        this.exportButton = exportButton;
    }
}
