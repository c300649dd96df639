/*
 * Keeps final references to a submit TextView and two included layout bindings, top and
 * videoPlayLayout, each set once by the constructor in that argument order.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the video preview screen.
 */
public abstract class ActivityVideoReviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final LlPlayVideoViewBinding videoPlayLayout;

    /**
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityVideoReviewBinding(Object bindingComponent, View root, int localFieldCount, TextView tvSubmit, LayoutTopBinding top, LlPlayVideoViewBinding videoPlayLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tvSubmit = tvSubmit;
        this.top = top;
        this.videoPlayLayout = videoPlayLayout;
    }
}
