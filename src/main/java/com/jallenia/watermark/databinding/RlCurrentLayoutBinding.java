package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import com.jallenia.watermark.view.videopreview.VideoPreviewView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base for a layout that holds a VideoPreviewView and the RelativeLayout
 * rlContentRoot as public final fields. Its subclass finds these views and passes them, with the
 * root, to the protected constructor.
 */
public abstract class RlCurrentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final VideoPreviewView videoPreview;
    @NonNull
    public final RelativeLayout rlContentRoot;

    protected RlCurrentLayoutBinding(Object bindingComponent, View root, int localFieldCount, VideoPreviewView videoPreview, RelativeLayout rlContentRoot) {
        super(bindingComponent, root, localFieldCount);
        this.videoPreview = videoPreview;
        this.rlContentRoot = rlContentRoot;
    }
}
