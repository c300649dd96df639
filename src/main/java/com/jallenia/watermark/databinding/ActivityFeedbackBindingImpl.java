/*
 * Builds the concrete feedback binding. mapBindings collects 8 slots from the view tree, and the
 * private constructor casts each slot directly into the ActivityFeedbackBinding fields. Unlike the
 * other screens, the root is a LinearLayout and the top slot is passed as a plain RelativeLayout
 * rather than wrapped in a nested binding. There are no variables or observed fields, so only
 * pendingFlags changes: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it, each under the instance lock.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Null, so no include is handled through an include table; all seven views are found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps 7 ids to slots 1 to 7; slot 0 is the root. Both top and tv_title come from
     * com.jallenia.ad.R.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.feedback_back, 2);
        sparseIntArray.put(com.jallenia.ad.R.id.tv_title, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.feedback_right, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.feedback_content, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.feedback_contact, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.feedback_submit, 7);
    }
    
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, is set to 1 by invalidateAll and to 0 by executeBindings; nonzero means
     * pending.
     */
    private long pendingFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 8 is one more than slot 7 (feedback_submit), the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, sparseIntArray));
    }

    /**
     * Slots are passed in the parent's order. For example, feedback_content at 5 and
     * feedback_contact at 6 come first as EditText, and os[1] is cast straight to RelativeLayout.
     * The 0 is the observed-field count.
     */
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.EditText) os[5]
                , (android.widget.EditText) os[6]
                , (android.widget.ImageView) os[2]
                , (android.widget.ImageView) os[4]
                , (android.widget.RelativeLayout) os[7]
                , (android.widget.RelativeLayout) os[1]
                , (android.widget.TextView) os[3]
        );

        // The root here is cast to LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the view.
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i_fields) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
