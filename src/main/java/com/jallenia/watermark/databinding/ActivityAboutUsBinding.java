/*
 * Holds the about screen's four views as final public fields. They are filled once through the
 * protected constructor, which ActivityAboutUsBindingImpl calls after mapping the inflated layout.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the about screen. The back view inside titleBar is looked up by R.id.tvTitle.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView versionText;

    protected ActivityAboutUsBinding(Object bindingComponent, View root, int localFieldCount, TextView closeButton, RelativeLayout titleBar, TextView titleText, TextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.versionText = versionText;
    }
}
