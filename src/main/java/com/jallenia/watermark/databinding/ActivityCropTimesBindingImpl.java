/*
 * Builds the concrete binding for the crop-by-time screen. mapBindings first collects 15 slots
 * from the view tree, and the private constructor then casts them into the
 * ActivityCropTimesBinding fields. Besides standard widgets, the slots include a GlVideoView from
 * com.marvhong.videoeffect and a RecyclerView. The binding has no variables or observed fields, so
 * its lifecycle is reduced to setting, reading and clearing pendingFlags under the instance lock,
 * with one rebind requested at the end of construction.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCropTimesBindingImpl extends ActivityCropTimesBinding  {

    /**
     * Null, so no include goes through an include table; the top include is mapped by id like any
     * other view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids to slots 1 to 14 of the view array; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        // Only top is taken from com.jallenia.ad.R.
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.video_container, 2);
        // The glsurfaceview slot is cast to com.marvhong.videoeffect.GlVideoView in the private
        // constructor, so the view in the layout must be of that type.
        sparseIntArray.put(com.jallenia.watermark.R.id.glsurfaceview, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.crop_layout, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_end_time, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.crop_tab, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_video_state, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_hint, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.btn_confirm, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_start_time, 10);
        sparseIntArray.put(com.jallenia.watermark.R.id.rv_thumbs, 11);
        sparseIntArray.put(com.jallenia.watermark.R.id.position_icon, 12);
        sparseIntArray.put(com.jallenia.watermark.R.id.seek_bar_layout, 13);
        sparseIntArray.put(com.jallenia.watermark.R.id.substring_tab, 14);
    }
    
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, becomes 1 after invalidateAll and 0 after executeBindings; any nonzero value
     * counts as pending.
     */
    private long pendingFlags = -1L;

    public ActivityCropTimesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 15 is one more than slot 14 (substring_tab), the highest slot used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includes, sparseIntArray));
    }

    /**
     * Arguments follow the parent constructor's order. For example, crop_layout is mapped to 4, so
     * os[4] is the first LinearLayout, and rv_thumbs at 11 is passed last as a RecyclerView. Slot
     * 1 is wrapped with LayoutTopBinding when present and passed as null otherwise. The 0 is the
     * observed-field count.
     */
    private ActivityCropTimesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) os[4]
                , (com.marvhong.videoeffect.GlVideoView) os[3]
                , (android.widget.LinearLayout) os[13]
                , (android.widget.ImageView) os[7]
                , (android.widget.RelativeLayout) os[2]
                , (android.widget.ImageView) os[12]
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (android.widget.TextView) os[9]
                , (android.widget.TextView) os[6]
                , (android.widget.TextView) os[14]
                , (android.widget.TextView) os[5]
                , (android.widget.TextView) os[8]
                , (android.widget.TextView) os[10]
                , (androidx.recyclerview.widget.RecyclerView) os[11]
        );

        // Clears the root's tag, and setRootTag then attaches this binding to the view.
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
