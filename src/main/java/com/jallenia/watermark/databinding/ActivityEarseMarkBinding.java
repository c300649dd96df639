/*
 * Declares the typed view references for the erase-mark layout. ActivityEarseMarkBindingImpl fills
 * them once through the protected constructor, which first initialises ViewDataBinding with
 * bindingComponent, root and localFieldCount. The references include a VideoView, a
 * VideoMosaicView and a nested LayoutTopBinding.
 */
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

public abstract class ActivityEarseMarkBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout earseContainerLayout;
    @NonNull
    public final RelativeLayout earsePanelLayout;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivVideoState;
    @NonNull
    public final VideoMosaicView mosaicView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final TextView earseLabelText1;
    @NonNull
    public final TextView earseLabelText2;
    @NonNull
    public final TextView earseLabelText3;
    @NonNull
    public final VideoView videoView;

    /**
     * The parameter order is the contract with the Impl. Three TextView and two ImageView
     * parameters sit side by side, so a swap would still compile but would point a field at the
     * wrong view.
     */
    protected ActivityEarseMarkBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout earseContainerLayout, RelativeLayout earsePanelLayout, ImageView ivCover, ImageView ivVideoState, VideoMosaicView mosaicView, SeekBar seekBar, LayoutTopBinding top, TextView earseLabelText1, TextView earseLabelText2, TextView earseLabelText3, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.earseContainerLayout = earseContainerLayout;
        this.earsePanelLayout = earsePanelLayout;
        this.ivCover = ivCover;
        this.ivVideoState = ivVideoState;
        this.mosaicView = mosaicView;
        this.seekBar = seekBar;
        this.top = top;
        this.earseLabelText1 = earseLabelText1;
        this.earseLabelText2 = earseLabelText2;
        this.earseLabelText3 = earseLabelText3;
        this.videoView = videoView;
    }
}
