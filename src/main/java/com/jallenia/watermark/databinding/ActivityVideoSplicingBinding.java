package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoSplicingBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding includeTitle;
    @NonNull
    public final TextView modeOneButton;
    @NonNull
    public final TextView modeTwoButton;
    @NonNull
    public final TextView modeThreeButton;
    @NonNull
    public final TextView firstVideoText;
    @NonNull
    public final TextView secondVideoText;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final VideoView firstVideoView;
    @NonNull
    public final VideoView secondVideoView;

    protected ActivityVideoSplicingBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding includeTitle, TextView modeOneButton, TextView modeTwoButton, TextView modeThreeButton, TextView firstVideoText, TextView secondVideoText, TextView startButton, VideoView firstVideoView, VideoView secondVideoView) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitle = includeTitle;
        this.modeOneButton = modeOneButton;
        this.modeTwoButton = modeTwoButton;
        this.modeThreeButton = modeThreeButton;
        this.firstVideoText = firstVideoText;
        this.secondVideoText = secondVideoText;
        this.startButton = startButton;
        this.firstVideoView = firstVideoView;
        this.secondVideoView = secondVideoView;
    }
}
