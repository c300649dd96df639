/*
 * Holds typed references to the video compression screen: the included title bar binding, a
 * GlPlayerView, an ImageView, current-time and duration TextViews, a RecyclerView, a RadioGroup
 * and a ThumbnailView. A subclass finds the views and passes them to the protected constructor,
 * which assigns each final field once and forwards the root to ViewDataBinding.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.spx.egl.GlPlayerView;
import com.spx.egl.ThumbnailView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final GlPlayerView glPlayerView;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final RecyclerView rvThumbs;
    @NonNull
    public final RadioGroup rgQuality;
    @NonNull
    public final ThumbnailView thumbnailView;

    /**
     * The subclass must pass views in this parameter order, starting with top, and its slot
     * numbers 1 to 8 follow the same order.
     */
    protected ActivityVideoCompressBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, GlPlayerView glPlayerView, ImageView ivPlay, TextView tvCurrentTime, TextView tvDuration, RecyclerView rvThumbs, RadioGroup rgQuality, ThumbnailView thumbnailView) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.glPlayerView = glPlayerView;
        this.ivPlay = ivPlay;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.rvThumbs = rvThumbs;
        this.rgQuality = rgQuality;
        this.thumbnailView = thumbnailView;
    }
}
