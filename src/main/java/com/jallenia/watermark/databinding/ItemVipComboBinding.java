/*
 * Holds final typed references to the six views of one VIP plan cell, set once by the subclass
 * constructor. An adapter can write a plan's name, unit, value and badge through them.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one VIP plan of the grid.
 */
public abstract class ItemVipComboBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeText;
    @NonNull
    public final LinearLayout container;
    /**
     * Typed as View, so text can only be set after a cast.
     */
    @NonNull
    public final View extraText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView valueText;

    protected ItemVipComboBinding(Object bindingComponent, View root, int localFieldCount, TextView badgeText, LinearLayout container, View extraText, TextView nameText, TextView unitText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.badgeText = badgeText;
        this.container = container;
        this.extraText = extraText;
        this.nameText = nameText;
        this.unitText = unitText;
        this.valueText = valueText;
    }
}
