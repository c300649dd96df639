package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.spx.egl.GlPlayerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoDuplicateBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final GlPlayerView glPlayerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    protected ActivityVideoDuplicateBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, GlPlayerView glPlayerView, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.glPlayerView = glPlayerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
