package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the feedback screen, with two inputs, two icons, two panels and a title.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText contentInput;
    @NonNull
    public final EditText contactInput;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final RelativeLayout panelOne;
    @NonNull
    public final RelativeLayout panelTwo;
    @NonNull
    public final TextView feedbackTitle;

    /**
     * Views are assigned positionally from the Impl's casts, so the parameter order is the
     * contract between the two classes.
     */
    protected ActivityFeedbackBinding(Object bindingComponent, View root, int localFieldCount, EditText contentInput, EditText contactInput, ImageView iconLeft, ImageView iconRight, RelativeLayout panelOne, RelativeLayout panelTwo, TextView feedbackTitle) {
        super(bindingComponent, root, localFieldCount);
        this.contentInput = contentInput;
        this.contactInput = contactInput;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.feedbackTitle = feedbackTitle;
    }
}
