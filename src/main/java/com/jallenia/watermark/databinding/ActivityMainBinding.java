/*
 * Holds typed references to the main screen's ViewPager2 and its two tab text views. A subclass
 * finds them and passes them to the protected constructor, which sets each final field once.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for the main screen: the page holder and the two bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabMine;
    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, TextView tabHome, TextView tabMine, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.viewPager = viewPager;
    }
}
