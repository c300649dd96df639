package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.watermark.view.VideoMosaicView;

/**
 * Base binding for the erase-mark screen. The final view fields are assigned once and never
 * change.
 */
public abstract class ActivityEarseMarkBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final VideoMosaicView mosaicView;
    @NonNull
    public final SeekBar progressSeekBar;
    /**
     * This can be null when the Impl found no view at slot 1, even though it is annotated NonNull.
     */
    @NonNull
    public final LayoutTopBinding topBar;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final VideoView videoView;

    /**
     * The Impl relies on this exact positional order. VideoMosaicView is at position five, after
     * the two images.
     */
    protected ActivityEarseMarkBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, RelativeLayout panelLayout, ImageView leftImage, ImageView rightImage, VideoMosaicView mosaicView, SeekBar progressSeekBar, LayoutTopBinding topBar, TextView labelText1, TextView labelText2, TextView labelText3, VideoView videoView) {
        // localFieldCount is 0 in the Impl, so no fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.panelLayout = panelLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.mosaicView = mosaicView;
        this.progressSeekBar = progressSeekBar;
        this.topBar = topBar;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.videoView = videoView;
    }
}
