package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the crop-video screen. It has eighteen mapped views, including a RadioGroup with
 * five RadioButtons, a VideoView and a CutView.
 */
public class ActivityCropVideoBindingImpl extends ActivityCropVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        // Slots 12 to 17 are the radio group and its buttons. The buttons are passed in the order
        // 13, 15, 16, 17, 14, and this order must match the superclass parameters, not the slot
        // numbers.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.ad.R.id.top, 1);
        sparseIntArray.put(2132214097, 2);
        sparseIntArray.put(2132215963, 3);
        sparseIntArray.put(2132214458, 4);
        sparseIntArray.put(2132215974, 5);
        sparseIntArray.put(2132214096, 6);
        sparseIntArray.put(2132215112, 7);
        sparseIntArray.put(2132214439, 8);
        sparseIntArray.put(2132215880, 9);
        sparseIntArray.put(2132215544, 10);
        sparseIntArray.put(2132215805, 11);
        sparseIntArray.put(2132215418, 12);
        sparseIntArray.put(2132215432, 13);
        sparseIntArray.put(2132215436, 14);
        sparseIntArray.put(2132215433, 15);
        sparseIntArray.put(2132215434, 16);
        sparseIntArray.put(2132215435, 17);
        sparseIntArray.put(2132215779, 18);
    }
    
    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1L;

    public ActivityCropVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 19 covers slots 0 through 18. Adding a view means raising this count and
        // adding a cast.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, sparseIntArray));
    }

    private ActivityCropVideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The included top bar at slot 1 becomes null when that view is absent. Every other slot
        // is cast directly.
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

        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first frame runs executeBindings.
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
        // Returns true for all ids, though the binding defines no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i_fields) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the only effect of a rebind.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
