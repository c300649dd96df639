/*
 * Holds the crop-times screen's views, and the binding of its included top layout, as final public
 * fields. They are assigned once by the protected constructor.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marvhong.videoeffect.GlVideoView;

/**
 * Base binding for the crop-times screen. Fields follow the order in which the Impl passes them.
 */
public abstract class ActivityCropTimesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cropLayout;
    /**
     * GlVideoView comes from the com.marvhong.videoeffect library, not from Android's widget
     * package.
     */
    @NonNull
    public final GlVideoView glsurfaceview;
    @NonNull
    public final LinearLayout seekBarLayout;
    @NonNull
    public final ImageView ivVideoState;
    @NonNull
    public final RelativeLayout videoContainer;
    @NonNull
    public final ImageView positionIcon;
    /**
     * top is a LayoutTopBinding for an included layout, not a View. The views inside it are
     * reached through that nested binding.
     */
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView cropTab;
    @NonNull
    public final TextView substringTab;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvStartTime;
    /**
     * rvThumbs is a RecyclerView, so it shows items through an adapter and layout manager set up
     * elsewhere, not through this binding.
     */
    @NonNull
    public final RecyclerView rvThumbs;

    /**
     * Each argument is stored as given, with no null checks. localFieldCount goes to
     * ViewDataBinding as the number of observed fields. btnConfirm through tvStartTime are six
     * TextViews in a row, so swapping any two would compile but wire the wrong views. Only the
     * position of each argument ties it to its field.
     */
    protected ActivityCropTimesBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cropLayout, GlVideoView glsurfaceview, LinearLayout seekBarLayout, ImageView ivVideoState, RelativeLayout videoContainer, ImageView positionIcon, LayoutTopBinding top, TextView btnConfirm, TextView cropTab, TextView substringTab, TextView tvEndTime, TextView tvHint, TextView tvStartTime, RecyclerView rvThumbs) {
        super(bindingComponent, root, localFieldCount);
        this.cropLayout = cropLayout;
        this.glsurfaceview = glsurfaceview;
        this.seekBarLayout = seekBarLayout;
        this.ivVideoState = ivVideoState;
        this.videoContainer = videoContainer;
        this.positionIcon = positionIcon;
        this.top = top;
        this.btnConfirm = btnConfirm;
        this.cropTab = cropTab;
        this.substringTab = substringTab;
        this.tvEndTime = tvEndTime;
        this.tvHint = tvHint;
        this.tvStartTime = tvStartTime;
        this.rvThumbs = rvThumbs;
    }
}
