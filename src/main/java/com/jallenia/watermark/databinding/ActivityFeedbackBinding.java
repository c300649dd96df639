/*
 * Declares the typed view references for the feedback layout: two EditText fields, two ImageView
 * buttons, the submit container and the title. ActivityFeedbackBindingImpl fills them once through
 * the protected constructor, after ViewDataBinding is initialised.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText feedbackContent;
    @NonNull
    public final EditText feedbackContact;
    @NonNull
    public final ImageView feedbackBack;
    @NonNull
    public final ImageView feedbackRight;
    @NonNull
    public final RelativeLayout feedbackSubmit;
    /**
     * A plain RelativeLayout, unlike the other bindings where top is a LayoutTopBinding; the Impl
     * casts slot 1 directly.
     */
    @NonNull
    public final RelativeLayout top;
    /**
     * The Impl fills this from slot 3, whose tv_title id comes from com.jallenia.ad.R.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order must match the Impl's argument order; the two EditText parameters come
     * first, content and then contact.
     */
    protected ActivityFeedbackBinding(Object bindingComponent, View root, int localFieldCount, EditText feedbackContent, EditText feedbackContact, ImageView feedbackBack, ImageView feedbackRight, RelativeLayout feedbackSubmit, RelativeLayout top, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackContent = feedbackContent;
        this.feedbackContact = feedbackContact;
        this.feedbackBack = feedbackBack;
        this.feedbackRight = feedbackRight;
        this.feedbackSubmit = feedbackSubmit;
        this.top = top;
        this.tvTitle = tvTitle;
    }
}
