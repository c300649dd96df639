/*
 * Builds the concrete binding for the video crop screen. mapBindings gathers 19 slots from the
 * view tree, and the private constructor casts them to their widget types and passes them in
 * ActivityCropVideoBinding's parameter order. The views include a VideoView, a CutView, a SeekBar
 * and a RadioGroup with five ratio buttons. No variables or observable fields exist, so
 * pendingFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. Construction ends with invalidateAll,
 * so one rebind is always requested.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCropVideoBindingImpl extends ActivityCropVideoBinding  {

    /**
     * Null, so no include is resolved through an include table; the top include is found by its id
     * in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps 18 ids to slots 1 to 18; slot 0 holds the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        // The top id is read from com.jallenia.ad.R, unlike the watermark ids that follow.
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.crop_panel_layout, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.video_view, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_cover, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.view_cut, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.crop_container_layout, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.play_layout, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_play, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_total_time, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.seek_bar, 10);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_play_time, 11);
        sparseIntArray.put(com.jallenia.watermark.R.id.ratio_group, 12);
        sparseIntArray.put(com.jallenia.watermark.R.id.ratio_button1, 13);
        // ratio_button5 takes slot 14, ahead of buttons 2 to 4 at 15 to 17, but the private
        // constructor passes it after them.
        sparseIntArray.put(com.jallenia.watermark.R.id.ratio_button5, 14);
        sparseIntArray.put(com.jallenia.watermark.R.id.ratio_button2, 15);
        sparseIntArray.put(com.jallenia.watermark.R.id.ratio_button3, 16);
        sparseIntArray.put(com.jallenia.watermark.R.id.ratio_button4, 17);
        sparseIntArray.put(com.jallenia.watermark.R.id.crop_label_text1, 18);
    }
    
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero while bindings are pending. It starts at -1, invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long pendingFlags = -1L;

    public ActivityCropVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 19 is one more than slot 18 (crop_label_text1), the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, sparseIntArray));
    }

    /**
     * The parent's parameter order decides the sequence. The radio buttons are passed as slots 13,
     * 15, 16, 17 and then 14, so ratio_button5 lands in the last radio parameter. The CutView from
     * slot 5 closes the list. Slot 1 is wrapped in LayoutTopBinding only when non-null.
     */
    private ActivityCropVideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) os[6]
                , (android.widget.RelativeLayout) os[2]
                , (android.widget.ImageView) os[8]
                , (android.widget.ImageView) os[4]
                , (android.widget.LinearLayout) os[7]
                , (android.widget.RadioGroup) os[12]
                , (android.widget.RadioButton) os[13]
                , (android.widget.RadioButton) os[15]
                , (android.widget.RadioButton) os[16]
                , (android.widget.RadioButton) os[17]
                , (android.widget.RadioButton) os[14]
                , (android.widget.SeekBar) os[10]
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (android.widget.TextView) os[18]
                , (android.widget.TextView) os[11]
                , (android.widget.TextView) os[9]
                , (android.widget.VideoView) os[3]
                , (com.jallenia.watermark.view.CutView) os[5]
        );

        // Clears the root's tag, and setRootTag then stores this binding on the view.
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
