/*
 * Builds the concrete binding for the background-music screen. The public constructor collects the
 * layout's views into a 12-slot array with mapBindings, and the private constructor casts them,
 * including a VideoView and a SeekBar, into the ActivityChangeBgmBinding fields. No variables or
 * observed fields exist, so the only work after construction is tracking pendingFlags.
 * invalidateAll raises the flag and schedules a rebind, and executeBindings lowers it again. The
 * constructor calls invalidateAll last, after the root tag is set.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChangeBgmBindingImpl extends ActivityChangeBgmBinding {

    /**
     * Stays null because no include is resolved through an include table; the top include is
     * located by its id in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Assigns each id a slot in the mapBindings array, from 1 for top to 11 for seek_bar; slot 0
     * holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        // The top id belongs to com.jallenia.ad.R; the others belong to com.jallenia.watermark.R.
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.video_view, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_cover, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.bgm_layout, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_current_time, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_audio_path, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_video_state, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_sum_time, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.btn_change, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.play_layout, 10);
        sparseIntArray.put(com.jallenia.watermark.R.id.seek_bar, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means bindings are pending. It starts at -1, invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long pendingFlags = -1L;

    public ActivityChangeBgmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 12 is one more than the highest slot, which is 11 for seek_bar, so every
        // mapped view has a place in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, sparseIntArray));
    }

    /**
     * Slots are read in the parent constructor's order. For example, bgm_layout is mapped to 4, so
     * os[4] comes first as a LinearLayout, and video_view at 2 is passed last as a VideoView. The
     * top slot is wrapped in LayoutTopBinding only when it is non-null.
     */
    private ActivityChangeBgmBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) os[4]
                , (android.widget.ImageView) os[3]
                , (android.widget.ImageView) os[7]
                , (android.widget.LinearLayout) os[10]
                , (android.widget.SeekBar) os[11]
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (android.widget.TextView) os[6]
                , (android.widget.TextView) os[9]
                , (android.widget.TextView) os[5]
                , (android.widget.TextView) os[8]
                , (android.widget.VideoView) os[2]
        );

        // Removes the root's tag, and setRootTag then records this binding on the view passed in.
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
