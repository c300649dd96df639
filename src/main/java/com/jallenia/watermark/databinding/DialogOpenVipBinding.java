/*
 * Holds final typed references to the eight views of the dialog_open_vip layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Both
 * factories go through the data binding library with its default component, and the library builds
 * the concrete subclass. That subclass collects the views and hands them to the constructor here,
 * so the fields are set once and never change for the binding's life.
 */
package com.jallenia.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.watermark.R;

/**
 * Base binding for the buy-VIP bottom sheet. BuyVipDialog inflates it itself, hence the statics.
 */
public abstract class DialogOpenVipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnDialogClose;
    @NonNull
    public final RecyclerView rvDialogCombo;
    @NonNull
    public final TextView tvDialogBuy;
    @NonNull
    public final TextView tvDialogMember;
    @NonNull
    public final TextView tvDialogPayWx;
    @NonNull
    public final TextView tvDialogPayZfb;
    @NonNull
    public final TextView tvDialogSubtitle;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Stores each view exactly as the subclass passes it, so parameter order must match the field
     * it lands in; localFieldCount goes to the library as the number of observable fields to
     * track.
     */
    protected DialogOpenVipBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnDialogClose, RecyclerView rvDialogCombo, TextView tvDialogBuy, TextView tvDialogMember, TextView tvDialogPayWx, TextView tvDialogPayZfb, TextView tvDialogSubtitle, TextView tvDialogTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnDialogClose = btnDialogClose;
        this.rvDialogCombo = rvDialogCombo;
        this.tvDialogBuy = tvDialogBuy;
        this.tvDialogMember = tvDialogMember;
        this.tvDialogPayWx = tvDialogPayWx;
        this.tvDialogPayZfb = tvDialogPayZfb;
        this.tvDialogSubtitle = tvDialogSubtitle;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent and the caller must add it to a window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends the root that parent's layout params;
        // with true the inflated root is also added to the parent.
        return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding for a view already inflated from dialog_open_vip, looked up by that
     * layout's resource id.
     */
    public static DialogOpenVipBinding bind(@NonNull View view) {
        return (DialogOpenVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_open_vip);
    }
}
