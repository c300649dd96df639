/*
 * Builds the home-screen binding from a nineteen-slot array the library fills from the layout. A
 * static id-to-slot map drives that mapping. The constructor then routes each slot to the matching
 * base parameter, tags the root ScrollView with this binding and marks it dirty. The layout has no
 * variables or observable fields. The only work left is keeping one pending flag, which is set,
 * read and cleared under the instance lock.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home screen. It has eighteen mapped views besides the root, and no variables.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    
    static {
        includes = null;
        // Slots 1 to 17 follow the tiles in layout order, and slot 18 is the ad container.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_clear_mark, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_erase_mark, 2);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_add_watermark, 3);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_video_duplicate, 4);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_crop_times, 5);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_crop_video, 6);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_video_splicing, 7);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_change_bgm, 8);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_video_compress, 9);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_video_rotation, 10);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_video_mirror, 11);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_video_speed, 12);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_audio_extraction, 13);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_format_conversion, 14);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_video_play_back, 15);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_video_filter, 16);
        sparseIntArray.put(com.jallenia.watermark.R.id.tile_img_enhance, 17);
        // The ad container takes the highest slot, which is why the array in the constructor has
        // nineteen entries.
        sparseIntArray.put(com.jallenia.watermark.R.id.feed_ad_container, 18);
    }
    
    private final ScrollView rootLayout;
    /**
     * Initialised to all bits set, so the binding is dirty from construction until the first
     * execution.
     */
    private long pendingFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nineteen slots cover the root at 0 and the eighteen ids at 1 to 18; a new id needs both
        // a map entry and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, sparseIntArray));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slots are picked by id to fit the base order: tileAddWatermark is first, so it takes
        // os[3], and tileClearMark, fifteenth, takes os[1].
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) os[3]
                , (android.widget.LinearLayout) os[13]
                , (android.widget.LinearLayout) os[6]
                , (android.widget.LinearLayout) os[2]
                , (android.widget.LinearLayout) os[14]
                , (android.widget.LinearLayout) os[17]
                , (android.widget.LinearLayout) os[9]
                , (android.widget.LinearLayout) os[4]
                , (android.widget.LinearLayout) os[16]
                , (android.widget.LinearLayout) os[11]
                , (android.widget.LinearLayout) os[15]
                , (android.widget.LinearLayout) os[10]
                , (android.widget.LinearLayout) os[12]
                , (android.widget.FrameLayout) os[18]
                , (android.widget.LinearLayout) os[8]
                , (android.widget.LinearLayout) os[1]
                , (android.widget.LinearLayout) os[5]
                , (android.widget.LinearLayout) os[7]
        );

        this.rootLayout = (ScrollView) os[0];
        // The root is read as a ScrollView; its tag is cleared after mapping and replaced by the
        // binding reference set by setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the new binding dirty and schedules a rebind, even though that rebind has nothing
        // to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so a rebind running on another thread sees the flag in a
            // consistent state.
            pendingFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, through each invalidateAll, until executeBindings writes 0.
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object obj) {
        // Returns true for any id without storing a value; the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i_fields) {
        // Returns false because localFieldCount is 0, so no observable field is registered and no
        // change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no expression is bound to any view.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
