/*
 * Builds the audio-extraction binding from an inflated view. A static table maps eight view ids to
 * slots 1 to 8, and mapBindings fills a nine-slot array with the root in slot 0. The constructor
 * hands each slot to the base class, wrapping the included top view in its own binding.
 * pendingFlags records whether a rebind is pending; invalidateAll sets it and schedules one, and
 * executeBindings clears it without updating any view.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the audio-extraction screen: a video preview with play controls and the extract button.
 */
public class ActivityAudioExtractionBindingImpl extends ActivityAudioExtractionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        // The layout has no included layouts registered here, so the include table stays null.
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.cover_image, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.current_time_text, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.duration_text, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.extract_button, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.play_button, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.seek_bar, 6);
        // Here the top id comes from the app's own R class.
        sparseIntArray.put(com.jallenia.watermark.R.id.top, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.video_view, 8);
    }

    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 has every bit set, so the binding reports pending work from construction onward.
     */
    private long pendingFlags = -1L;

    public ActivityAudioExtractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots are the root plus eight mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, sparseIntArray));
    }

    private ActivityAudioExtractionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Here slot order matches argument order. For example, cover_image in slot 1 becomes
        // coverImage and video_view in slot 8 becomes videoView.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) os[1]
                , (android.widget.TextView) os[2]
                , (android.widget.TextView) os[3]
                , (android.widget.TextView) os[4]
                , (android.widget.ImageView) os[5]
                , (android.widget.SeekBar) os[6]
                , (os[7] != null) ? LayoutTopBinding.bind((View) os[7]) : null
                , (android.widget.VideoView) os[8]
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
            // The flag is written under the instance lock so reads from other threads stay
            // consistent.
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
