/*
 * Holds final references to a top bar binding, an ImageView, two RadioButtons and an export
 * TextView. The constructor assigns them once, so the set of views is fixed for the binding's
 * lifetime.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoRotationBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RadioButton rbAnticlockwise;
    @NonNull
    public final RadioButton rbClockwise;
    @NonNull
    public final TextView tvExport;

    /**
     * The five view arguments line up with the subclass's slots 1 to 5, and localFieldCount is
     * passed through unchanged.
     */
    protected ActivityVideoRotationBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, ImageView ivCover, RadioButton rbAnticlockwise, RadioButton rbClockwise, TextView tvExport) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.ivCover = ivCover;
        this.rbAnticlockwise = rbAnticlockwise;
        this.rbClockwise = rbClockwise;
        this.tvExport = tvExport;
    }
}
