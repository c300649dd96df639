/*
 * Wraps an inflated title-bar layout and holds typed references to its back, delete, open, rename,
 * right and title views. Both inflate overloads inflate R.layout.layout_top without attaching it,
 * add the root to the parent if asked, and then pass the root to bind. bind casts the root to
 * FrameLayout and looks up each child id through find. If any child is missing from the layout,
 * bind throws rather than returning a binding with a null field.
 */
package com.jallenia.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallenia.watermark.R;

/**
 * View binding of the shared title bar (layout_top), included by the screens under the id top.
 * The right-hand buttons start hidden; each screen shows the ones it uses.
 */
public final class LayoutTopBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView openButton;
    @NonNull
    public final ImageView renameButton;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView titleText;

    private LayoutTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton, @NonNull ImageView deleteButton, @NonNull ImageView openButton, @NonNull ImageView renameButton, @NonNull TextView rightButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.openButton = openButton;
        this.renameButton = renameButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards makes the returned
        // root the layout's own root. Inflating with attach set to true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.layout_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopBinding bind(@NonNull View rootView) {
        return new LayoutTopBinding((FrameLayout) rootView,
                find(rootView, R.id.top_back), find(rootView, R.id.top_delete), find(rootView, R.id.top_open),
                find(rootView, R.id.top_rename), find(rootView, R.id.top_right), find(rootView, R.id.top_title));
    }

    /**
     * T is inferred from the constructor parameter at each call site, so the cast happens at the
     * assignment. An absent id throws with the resource's full name, such as the package, type and
     * entry of top_back, instead of a bare number.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
