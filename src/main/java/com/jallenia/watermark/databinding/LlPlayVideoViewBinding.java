/*
 * Abstract data-binding base for the video player layout. It exposes the cover, play button, seek
 * bar, time texts, MD5 text and VideoView as public final fields. The concrete subclass resolves
 * the views and hands them to the protected constructor. bind goes through DataBindingUtil's
 * default component and the layout id, so the library's mapper chooses that subclass.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the video player block included by the video preview screen.
 */
public abstract class LlPlayVideoViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView md5Text;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    public final VideoView videoView;

    protected LlPlayVideoViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, TextView currentTimeText, TextView md5Text, ImageView playButton, SeekBar seekBar, TextView totalTimeText, VideoView videoView) {
        // localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.currentTimeText = currentTimeText;
        this.md5Text = md5Text;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.totalTimeText = totalTimeText;
        this.videoView = videoView;
    }

    /**
     * Binds an inflated ll_play_video_view, e.g. the root of an include, through the data-binding mapper.
     */
    @NonNull
    public static LlPlayVideoViewBinding bind(@NonNull View view) {
        // The static ViewDataBinding.bind call looks up the binding registered for this layout id
        // and returns it typed as ViewDataBinding, hence the cast.
        return (LlPlayVideoViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.jallenia.watermark.R.layout.ll_play_video_view);
    }
}
