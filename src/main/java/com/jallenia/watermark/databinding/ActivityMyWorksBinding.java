/*
 * Holds typed references to the My works screen: the included title bar binding, a TabLayout and a
 * ViewPager2. A subclass passes them to the protected constructor, which sets each final field
 * once.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for My works: title bar, the video/music/image tabs and their pages.
 */
public abstract class ActivityMyWorksBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityMyWorksBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, LayoutTopBinding top, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.top = top;
        this.viewPager = viewPager;
    }
}
