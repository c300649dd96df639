/*
 * Builds the concrete binding for the audio review screen. The public constructor has mapBindings
 * walk the inflated view tree into an 11-slot array, and the private constructor casts each slot
 * to its widget type and passes the views to ActivityAudioReviewBinding. The binding declares no
 * variables and watches no observable fields, so its only state is pendingFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock. Construction ends with invalidateAll, so one rebind is always requested.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAudioReviewBindingImpl extends ActivityAudioReviewBinding {

    /**
     * Null, so mapBindings resolves no include through this table; the top include is reached by
     * its id in sparseIntArray instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to a slot of the array mapBindings fills. Slot 0 holds the root, so the
     * ids use slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        // The top id is read from com.jallenia.ad.R, while every other id here comes from
        // com.jallenia.watermark.R.
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.audio_panel, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_cover, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.audio_layout, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.play_layout, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_play, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_total_time, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.seek_bar, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_play_time, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_submit, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding reads as pending before its first invalidateAll; it is 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long pendingFlags = -1L;

    public ActivityAudioReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 11 must be at least one more than the highest slot in sparseIntArray, which is
        // 10 for tv_submit.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, sparseIntArray));
    }

    /**
     * Arguments follow the parent constructor's order, not the slot order. For example, seek_bar
     * is mapped to 8, so os[8] is cast to SeekBar. Slot 1 is wrapped by LayoutTopBinding.bind only
     * when that view was found; otherwise null is passed. The leading 0 is the number of observed
     * local fields.
     */
    private ActivityAudioReviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                ,(android.widget.LinearLayout) os[4]
                , (android.widget.RelativeLayout) os[2]
                , (android.widget.ImageView) os[6]
                , (android.widget.ImageView) os[3]
                , (android.widget.LinearLayout) os[5]
                , (android.widget.SeekBar) os[8]
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (android.widget.TextView) os[9]
                , (android.widget.TextView) os[10]
                , (android.widget.TextView) os[7]
        );

        // Clears the root's tag, and setRootTag then stores this binding on the view so it can be
        // looked up from the view later.
        this.rootLayout = (ConstraintLayout) os[0];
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
