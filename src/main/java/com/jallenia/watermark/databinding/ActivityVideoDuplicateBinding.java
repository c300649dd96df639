/*
 * Holds final references to the views of one screen: a top bar binding, a GlPlayerView, a
 * RecyclerView and a TextView. The constructor sets each reference once from arguments that a
 * subclass supplies.
 */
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
    public final RecyclerView rvOptions;
    @NonNull
    public final TextView tvRender;

    /**
     * The view arguments come in the same order as the subclass's lookup slots, top first.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivityVideoDuplicateBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, GlPlayerView glPlayerView, RecyclerView rvOptions, TextView tvRender) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.glPlayerView = glPlayerView;
        this.rvOptions = rvOptions;
        this.tvRender = tvRender;
    }
}
