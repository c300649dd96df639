/*
 * Holds the watermark screen's views, plus the binding of its included top layout, as final public
 * fields. They are set once by the protected constructor, which ActivityAddWaterMarkBindingImpl
 * calls with the mapped slots.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jallenia.watermark.view.videopreview.VideoEditView;
import com.jallenia.watermark.view.videopreview.VideoPreviewView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddWaterMarkBinding extends ViewDataBinding {

    @NonNull
    public final VideoEditView videoEditView;
    @NonNull
    public final RelativeLayout rlContentRoot;
    /**
     * top is a nested LayoutTopBinding for an included layout, not a View, so the views inside it
     * are reached through that binding.
     */
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final TextView tvExport;
    @NonNull
    public final VideoPreviewView videoPreview;

    /**
     * Each argument is stored as given, with no null checks. localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected ActivityAddWaterMarkBinding(Object bindingComponent, View root, int localFieldCount, VideoEditView videoEditView, RelativeLayout rlContentRoot, LayoutTopBinding top, TextView tvExport, VideoPreviewView videoPreview) {
        super(bindingComponent, root, localFieldCount);
        this.videoEditView = videoEditView;
        this.rlContentRoot = rlContentRoot;
        this.top = top;
        this.tvExport = tvExport;
        this.videoPreview = videoPreview;
    }
}
