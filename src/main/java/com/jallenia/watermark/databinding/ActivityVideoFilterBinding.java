/*
 * Holds final references to a top bar binding, a FrameLayout, a GlVideoView and a RecyclerView.
 * The constructor sets each one exactly once from subclass arguments.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.marvhong.videoeffect.GlVideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoFilterBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final FrameLayout filterPanel;
    @NonNull
    public final GlVideoView glVideoView;
    @NonNull
    public final RecyclerView rvFilters;

    /**
     * The four view arguments follow the subclass's slot order from 1 to 4, and localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ActivityVideoFilterBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, FrameLayout filterPanel, GlVideoView glVideoView, RecyclerView rvFilters) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.filterPanel = filterPanel;
        this.glVideoView = glVideoView;
        this.rvFilters = rvFilters;
    }
}
