/*
 * Holds final typed references to the home screen's seventeen tool tiles and its feed ad
 * container. Each tile is a LinearLayout that callers can use as a click target. The ad slot is a
 * FrameLayout, so a single ad view can be added to it at run time. The subclass hands in every
 * view once through the constructor, and none of the references changes afterwards.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home screen. The tile fields are the tool tiles MainFragment maps to
 * request codes; feedAdContainer holds the feed ad.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    /**
     * Set once from the array slot whose id is tile_add_watermark.
     */
    @NonNull
    public final LinearLayout tileAddWatermark;
    @NonNull
    public final LinearLayout tileAudioExtraction;
    @NonNull
    public final LinearLayout tileCropVideo;
    @NonNull
    public final LinearLayout tileEraseMark;
    @NonNull
    public final LinearLayout tileFormatConversion;
    @NonNull
    public final LinearLayout tileImgEnhance;
    @NonNull
    public final LinearLayout tileVideoCompress;
    @NonNull
    public final LinearLayout tileVideoDuplicate;
    @NonNull
    public final LinearLayout tileVideoFilter;
    @NonNull
    public final LinearLayout tileVideoMirror;
    @NonNull
    public final LinearLayout tileVideoPlayBack;
    @NonNull
    public final LinearLayout tileVideoRotation;
    @NonNull
    public final LinearLayout tileVideoSpeed;
    /**
     * A FrameLayout, unlike the tiles, so an ad view added here fills the slot and does not stack
     * with other children the way a LinearLayout would.
     */
    @NonNull
    public final FrameLayout feedAdContainer;
    @NonNull
    public final LinearLayout tileChangeBgm;
    @NonNull
    public final LinearLayout tileClearMark;
    @NonNull
    public final LinearLayout tileCropTimes;
    @NonNull
    public final LinearLayout tileVideoSplicing;

    /**
     * Takes the views in the fixed order of these parameters, which differs from the order of the
     * layout's ids: feedAdContainer sits between tileVideoSpeed and tileChangeBgm, so the subclass
     * must pass every slot in exactly this sequence.
     */
    protected FragmentMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout tileAddWatermark, LinearLayout tileAudioExtraction, LinearLayout tileCropVideo, LinearLayout tileEraseMark, LinearLayout tileFormatConversion, LinearLayout tileImgEnhance, LinearLayout tileVideoCompress, LinearLayout tileVideoDuplicate, LinearLayout tileVideoFilter, LinearLayout tileVideoMirror, LinearLayout tileVideoPlayBack, LinearLayout tileVideoRotation, LinearLayout tileVideoSpeed, FrameLayout feedAdContainer, LinearLayout tileChangeBgm, LinearLayout tileClearMark, LinearLayout tileCropTimes, LinearLayout tileVideoSplicing) {
        super(bindingComponent, root, localFieldCount);
        this.tileAddWatermark = tileAddWatermark;
        this.tileAudioExtraction = tileAudioExtraction;
        this.tileCropVideo = tileCropVideo;
        this.tileEraseMark = tileEraseMark;
        this.tileFormatConversion = tileFormatConversion;
        this.tileImgEnhance = tileImgEnhance;
        this.tileVideoCompress = tileVideoCompress;
        this.tileVideoDuplicate = tileVideoDuplicate;
        this.tileVideoFilter = tileVideoFilter;
        this.tileVideoMirror = tileVideoMirror;
        this.tileVideoPlayBack = tileVideoPlayBack;
        this.tileVideoRotation = tileVideoRotation;
        this.tileVideoSpeed = tileVideoSpeed;
        this.feedAdContainer = feedAdContainer;
        this.tileChangeBgm = tileChangeBgm;
        this.tileClearMark = tileClearMark;
        this.tileCropTimes = tileCropTimes;
        this.tileVideoSplicing = tileVideoSplicing;
    }
}
