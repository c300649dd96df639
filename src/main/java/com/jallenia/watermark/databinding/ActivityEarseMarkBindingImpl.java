/*
 * Builds the concrete erase-mark binding. mapBindings gathers 12 slots from the view tree, and the
 * private constructor casts them, including a VideoMosaicView and a VideoView, in
 * ActivityEarseMarkBinding's parameter order. The top include in slot 1 is wrapped in a
 * LayoutTopBinding. No variables or observed fields exist, so pendingFlags is the only state, kept
 * under the instance lock. invalidateAll sets it, executeBindings clears it, and construction
 * always ends with invalidateAll.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEarseMarkBindingImpl extends ActivityEarseMarkBinding  {

    /**
     * Null, so no include uses an include table; the top include is found by its id like any other
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps 11 ids to slots 1 to 11; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        // Only top is taken from com.jallenia.ad.R.
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.earse_panel_layout, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.video_view, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_cover, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.mosaic_view, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.earse_container_layout, 6);
        // earse_label_text3 gets the lower slot (7) and earse_label_text1 the higher (11); the
        // private constructor reorders them.
        sparseIntArray.put(com.jallenia.watermark.R.id.earse_label_text3, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.earse_label_text2, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_video_state, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.seek_bar, 10);
        sparseIntArray.put(com.jallenia.watermark.R.id.earse_label_text1, 11);
    }
    
    private final ConstraintLayout rootLayout;
    /**
     * Begins at -1 so the binding counts as pending before invalidateAll; it is then 1 until
     * executeBindings sets it to 0.
     */
    private long pendingFlags = -1L;

    public ActivityEarseMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 12 is one more than slot 11 (earse_label_text1), the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, sparseIntArray));
    }

    /**
     * Arguments follow the parent's parameter order. The three labels are passed from slots 11, 8
     * and 7, so the first label parameter receives earse_label_text1. Slot 1 is wrapped with
     * LayoutTopBinding when present and passed as null otherwise. The 0 means no observed local
     * fields.
     */
    private ActivityEarseMarkBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) os[6]
                , (android.widget.RelativeLayout) os[2]
                , (android.widget.ImageView) os[4]
                , (android.widget.ImageView) os[9]
                , (com.jallenia.watermark.view.VideoMosaicView) os[5]
                , (android.widget.SeekBar) os[10]
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (android.widget.TextView) os[11]
                , (android.widget.TextView) os[8]
                , (android.widget.TextView) os[7]
                , (android.widget.VideoView) os[3]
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
