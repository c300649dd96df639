/*
 * Builds the concrete clear-mark binding. The public constructor has mapBindings gather 17 slots
 * from the view tree, and the private constructor casts each slot and hands the views to
 * ActivityClearMarkBinding in that class's parameter order. Slot 1, the top include, is wrapped in
 * a LayoutTopBinding. There are no variables or observable fields, so the only state is
 * pendingFlags. invalidateAll sets it and schedules a rebind, and executeBindings clears it, each
 * under the instance lock. The constructor ends with invalidateAll.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityClearMarkBindingImpl extends ActivityClearMarkBinding  {

    /**
     * Null, so no include is handled through an include table; the top include is instead mapped
     * by id to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Sixteen ids are mapped to slots 1 to 16, and slot 0 holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        // The top id comes from com.jallenia.ad.R; all other ids come from
        // com.jallenia.watermark.R.
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.frame_container, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.clear_container_layout, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.preview_image, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.hint_text, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.option_group, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.layout_panel1, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.radio_option1, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.layout_panel2, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.radio_option2, 10);
        sparseIntArray.put(com.jallenia.watermark.R.id.layout_panel3, 11);
        sparseIntArray.put(com.jallenia.watermark.R.id.radio_option3, 12);
        sparseIntArray.put(com.jallenia.watermark.R.id.radio_option4, 13);
        sparseIntArray.put(com.jallenia.watermark.R.id.radio_option5, 14);
        sparseIntArray.put(com.jallenia.watermark.R.id.radio_option6, 15);
        sparseIntArray.put(com.jallenia.watermark.R.id.clear_title_text, 16);
    }
    
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding is pending before its first invalidateAll; after that it is 1
     * when pending and 0 once bound.
     */
    private long pendingFlags = -1L;

    public ActivityClearMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 17 is one more than slot 16 (clear_title_text), the highest in sparseIntArray.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, sparseIntArray));
    }

    /**
     * The order follows the parent's parameters, so slots jump around. For example, the six radio
     * buttons come from slots 8, 10, 12, 13, 14 and 15, followed by the three panels from 7, 9 and
     * 11. Slot 1 becomes a LayoutTopBinding only when it was found; otherwise null is passed. The
     * 0 means no local fields are observed.
     */
    private ActivityClearMarkBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) os[3]
                , (android.widget.RadioButton) os[8]
                , (android.widget.RadioButton) os[10]
                , (android.widget.RadioButton) os[12]
                , (android.widget.RadioButton) os[13]
                , (android.widget.RadioButton) os[14]
                , (android.widget.RadioButton) os[15]
                , (android.widget.RelativeLayout) os[7]
                , (android.widget.RelativeLayout) os[9]
                , (android.widget.RelativeLayout) os[11]
                , (android.widget.RadioGroup) os[6]
                , (android.widget.FrameLayout) os[2]
                , (android.widget.ImageView) os[4]
                , (android.widget.TextView) os[16]
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (android.widget.TextView) os[5]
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
