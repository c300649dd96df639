package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the splash screens (cold and hot start): a waiting bar and the splash ad
 * container.
 */
public abstract class ActivityPowerSplashBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout splashAdContainer;

    /**
     * Both views are assigned once and stay fixed.
     */
    protected ActivityPowerSplashBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, FrameLayout splashAdContainer) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.splashAdContainer = splashAdContainer;
    }
}
