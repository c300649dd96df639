/*
 * Holds the audio-extraction screen's views, and the binding of its included top layout, as final
 * public fields. They are filled once by the protected constructor, which
 * ActivityAudioExtractionBindingImpl calls with the mapped slots in this order.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the audio-extraction screen.
 */
public abstract class ActivityAudioExtractionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView extractButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final SeekBar seekBar;
    /**
     * top is a LayoutTopBinding for an included layout, not a View, so the views inside it are
     * reached through that nested binding.
     */
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final VideoView videoView;

    /**
     * Each argument is stored as given, with no checks. Several neighbouring parameters share a
     * type, such as the three TextViews, so swapping arguments would still compile but wire the
     * wrong views.
     */
    protected ActivityAudioExtractionBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, TextView currentTimeText, TextView durationText, TextView extractButton, ImageView playButton, SeekBar seekBar, LayoutTopBinding top, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.extractButton = extractButton;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.top = top;
        this.videoView = videoView;
    }
}
