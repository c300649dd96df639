/*
 * Holds final references to a top bar binding, a VideoView, two ImageViews, two time TextViews, a
 * SeekBar, a RadioGroup and an export TextView. Each is assigned once by the constructor from
 * arguments the subclass casts out of its lookup array.
 */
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
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final RadioGroup rgSpeed;
    @NonNull
    public final TextView tvExport;

    /**
     * Argument order matches slots 1 to 9 in the subclass, top first and tvExport last.
     * localFieldCount is forwarded to ViewDataBinding.
     */
    protected ActivityVideoSpeedBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, VideoView videoView, ImageView ivCover, ImageView ivPlay, TextView tvCurrentTime, SeekBar seekBar, TextView tvDuration, RadioGroup rgSpeed, TextView tvExport) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.videoView = videoView;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvCurrentTime = tvCurrentTime;
        this.seekBar = seekBar;
        this.tvDuration = tvDuration;
        this.rgSpeed = rgSpeed;
        this.tvExport = tvExport;
    }
}
