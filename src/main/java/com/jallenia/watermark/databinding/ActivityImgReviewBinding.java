/*
 * Holds typed references to the image preview screen's views: the image view, its scroll view, the
 * submit text and the included title bar binding. A subclass finds the views and passes them to
 * the protected constructor, which assigns each final field once and forwards the root and the
 * field count to ViewDataBinding.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the image preview screen.
 */
public abstract class ActivityImgReviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final LayoutTopBinding top;

    protected ActivityImgReviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ScrollView scrollView, TextView tvSubmit, LayoutTopBinding top) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.tvSubmit = tvSubmit;
        this.top = top;
    }
}
