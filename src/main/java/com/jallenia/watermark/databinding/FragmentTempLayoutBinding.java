/*
 * Adds no view fields to the base binding; the constructor only hands the root and observable
 * field count to the library.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the empty placeholder page.
 */
public abstract class FragmentTempLayoutBinding extends ViewDataBinding {


    protected FragmentTempLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
