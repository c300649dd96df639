package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jallenia.watermark.view.videopreview.VideoEditView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base for the edit layout. It holds the VideoEditView, the reset
 * LinearLayout btnReset and the export TextView tvExport as public final fields, which its
 * subclass passes to the protected constructor after finding them.
 */
public abstract class RlEditContentBinding extends ViewDataBinding {

    @NonNull
    public final VideoEditView videoEditView;
    @NonNull
    public final LinearLayout btnReset;
    @NonNull
    public final TextView tvExport;

    protected RlEditContentBinding(Object bindingComponent, View root, int localFieldCount, VideoEditView videoEditView, LinearLayout btnReset, TextView tvExport) {
        super(bindingComponent, root, localFieldCount);
        this.videoEditView = videoEditView;
        this.btnReset = btnReset;
        this.tvExport = tvExport;
    }
}
