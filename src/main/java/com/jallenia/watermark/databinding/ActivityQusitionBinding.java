package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the FAQ screen: a title bar over static text.
 */
public abstract class ActivityQusitionBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;

    /**
     * Only the included title bar is mapped; the rest of the screen needs no field.
     */
    protected ActivityQusitionBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
    }
}
