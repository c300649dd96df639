/*
 * Builds the format-conversion binding from an inflated view. A static table maps eight view ids
 * to slots 1 to 8, and mapBindings fills a nine-slot array with the root in slot 0. The
 * constructor passes the slots in order, wrapping the included top view in its own binding.
 * pendingFlags records whether a rebind is pending; invalidateAll sets it and schedules one, and
 * executeBindings clears it without updating any view.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFormatConversionBindingImpl extends ActivityFormatConversionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        // The layout has no included layouts registered here, so the include table is null.
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        // The top id comes from the com.jallenia.ad R class, while the other seven come from the
        // app's own R class.
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.video_view, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_cover, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.iv_play, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_current_time, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.seek_bar, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.tv_duration, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.rg_format, 8);
    }

    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 has every bit set, so the binding reports pending work from construction onward.
     */
    private long pendingFlags = -1L;

    public ActivityFormatConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots are the root in slot 0 plus eight mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, sparseIntArray));
    }

    private ActivityFormatConversionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (os[1]!= null) ? LayoutTopBinding.bind((View) os[1]) : null
                , (android.widget.VideoView) os[2]
                , (android.widget.ImageView) os[3]
                , (android.widget.ImageView) os[4]
                , (android.widget.TextView) os[5]
                , (android.widget.SeekBar) os[6]
                , (android.widget.TextView) os[7]
                , (android.widget.RadioGroup) os[8]
        );

        this.rootLayout = (android.widget.LinearLayout) os[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so it
        // can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock so hasPendingBindings on another thread
            // reads a consistent value.
            pendingFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object obj) {
        // Each id is reported as accepted, and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i_fields) {
        // Always false. Zero observed fields were given to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared, because this method binds no expressions.
            pendingFlags = 0;
        }
    }
}
