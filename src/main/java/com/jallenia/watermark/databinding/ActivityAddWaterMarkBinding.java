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
    public final VideoEditView b;
    @NonNull
    public final RelativeLayout c;
    @NonNull
    public final LayoutTopBinding d;
    @NonNull
    public final TextView e;
    @NonNull
    public final VideoPreviewView f;

    protected ActivityAddWaterMarkBinding(Object bindingComponent, View root, int localFieldCount, VideoEditView b, RelativeLayout c, LayoutTopBinding d, TextView e, VideoPreviewView f) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
