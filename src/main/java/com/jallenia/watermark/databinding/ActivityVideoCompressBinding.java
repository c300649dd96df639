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
    public final ImageView image;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ThumbnailView player;

    protected ActivityVideoCompressBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, GlPlayerView glPlayerView, ImageView image, TextView timeText, TextView titleText, RecyclerView recyclerView, RadioGroup radioGroup, ThumbnailView player) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.glPlayerView = glPlayerView;
        this.image = image;
        this.timeText = timeText;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.radioGroup = radioGroup;
        this.player = player;
    }
}
