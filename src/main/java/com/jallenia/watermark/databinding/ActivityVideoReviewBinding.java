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
    public final TextView titleText;
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final LlPlayVideoViewBinding videoPlayLayout;

    protected ActivityVideoReviewBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LayoutTopBinding top, LlPlayVideoViewBinding videoPlayLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.top = top;
        this.videoPlayLayout = videoPlayLayout;
    }
}
