/*
 * Turns layout resource ids and view tags into the matching binding objects for the 38 layouts
 * listed here, as a mapper for the androidx data binding runtime. A static SparseIntArray turns
 * each R.layout id into a local index from 1 to 38. The single-view getDataBinder switches on that
 * index, checks the root view's tag against the one string expected for that layout, and
 * constructs the binding. getLayoutId goes the other way, from a tag string to its layout id,
 * through a HashMap loaded on first use, and convertBrIdToString names binding ids, of which only
 * 0 is registered. All tables are filled once in static initializers and only read afterwards,
 * while collectDependencies supplies three further mappers for layouts outside these tables.
 */
package com.jallenia.watermark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.watermark.databinding.ActivityAboutUsBindingImpl;
import com.jallenia.watermark.databinding.ActivityAddWaterMarkBindingImpl;
import com.jallenia.watermark.databinding.ActivityAudioExtractionBindingImpl;
import com.jallenia.watermark.databinding.ActivityAudioReviewBindingImpl;
import com.jallenia.watermark.databinding.ActivityChangeBgmBindingImpl;
import com.jallenia.watermark.databinding.ActivityClearMarkBindingImpl;
import com.jallenia.watermark.databinding.ActivityCropTimesBindingImpl;
import com.jallenia.watermark.databinding.ActivityCropVideoBindingImpl;
import com.jallenia.watermark.databinding.ActivityEarseMarkBindingImpl;
import com.jallenia.watermark.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.watermark.databinding.ActivityFormatConversionBindingImpl;
import com.jallenia.watermark.databinding.ActivityImgEnhanceBindingImpl;
import com.jallenia.watermark.databinding.ActivityImgReviewBindingImpl;
import com.jallenia.watermark.databinding.ActivityLoginBindingImpl;
import com.jallenia.watermark.databinding.ActivityMainBindingImpl;
import com.jallenia.watermark.databinding.ActivityMyWorksBindingImpl;
import com.jallenia.watermark.databinding.ActivityOpenVipBindingImpl;
import com.jallenia.watermark.databinding.ActivityPowerSplashBindingImpl;
import com.jallenia.watermark.databinding.ActivityQusitionBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoCompressBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoDuplicateBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoFilterBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoMirrorBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoPlayBackBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoReviewBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoRotationBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoSpeedBindingImpl;
import com.jallenia.watermark.databinding.ActivityVideoSplicingBindingImpl;
import com.jallenia.watermark.databinding.DialogOpenVipBindingImpl;
import com.jallenia.watermark.databinding.DialogOpenVipFinshBindingImpl;
import com.jallenia.watermark.databinding.FragmentMainBindingImpl;
import com.jallenia.watermark.databinding.FragmentMyWorksBindingImpl;
import com.jallenia.watermark.databinding.FragmentTempLayoutBindingImpl;
import com.jallenia.watermark.databinding.FragmentUserBindingImpl;
import com.jallenia.watermark.databinding.ItemVipComboBindingImpl;
import com.jallenia.watermark.databinding.LlPlayVideoViewBindingImpl;
import com.jallenia.watermark.databinding.RlCurrentLayoutBindingImpl;
import com.jallenia.watermark.databinding.RlEditContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout id and valued by a local index from 1 to 38 that selects the switch case in
   * getDataBinder; the capacity of 38 equals the number of entries put below. SparseIntArray.get
   * returns 0 for a missing key, so 0 has to mean "not a layout of this mapper", which is why the
   * indices start at 1.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(38);

  static {
    // Each index here must equal the case number that builds the matching binding, and the same 38
    // layouts are keyed by tag string in InnerLayoutIdLookup. Adding or renaming a layout
    // therefore means changing this table, the switch and that lookup together.
    layoutIdMap.put(R.layout.activity_about_us, 1);
    layoutIdMap.put(R.layout.activity_add_water_mark, 2);
    layoutIdMap.put(R.layout.activity_audio_extraction, 3);
    layoutIdMap.put(R.layout.activity_audio_review, 4);
    layoutIdMap.put(R.layout.activity_change_bgm, 5);
    layoutIdMap.put(R.layout.activity_clear_mark, 6);
    layoutIdMap.put(R.layout.activity_crop_times, 7);
    layoutIdMap.put(R.layout.activity_crop_video, 8);
    layoutIdMap.put(R.layout.activity_earse_mark, 9);
    layoutIdMap.put(R.layout.activity_feedback, 10);
    layoutIdMap.put(R.layout.activity_format_conversion, 11);
    layoutIdMap.put(R.layout.activity_img_enhance, 12);
    layoutIdMap.put(R.layout.activity_img_review, 13);
    layoutIdMap.put(R.layout.activity_login, 14);
    layoutIdMap.put(R.layout.activity_main, 15);
    layoutIdMap.put(R.layout.activity_my_works, 16);
    layoutIdMap.put(R.layout.activity_open_vip, 17);
    layoutIdMap.put(R.layout.activity_power_splash, 18);
    layoutIdMap.put(R.layout.activity_qusition, 19);
    layoutIdMap.put(R.layout.activity_video_compress, 20);
    layoutIdMap.put(R.layout.activity_video_duplicate, 21);
    layoutIdMap.put(R.layout.activity_video_filter, 22);
    layoutIdMap.put(R.layout.activity_video_mirror, 23);
    layoutIdMap.put(R.layout.activity_video_play_back, 24);
    layoutIdMap.put(R.layout.activity_video_review, 25);
    layoutIdMap.put(R.layout.activity_video_rotation, 26);
    layoutIdMap.put(R.layout.activity_video_speed, 27);
    layoutIdMap.put(R.layout.activity_video_splicing, 28);
    layoutIdMap.put(R.layout.dialog_open_vip, 29);
    layoutIdMap.put(R.layout.dialog_open_vip_finsh, 30);
    layoutIdMap.put(R.layout.fragment_main, 31);
    layoutIdMap.put(R.layout.fragment_my_works, 32);
    layoutIdMap.put(R.layout.fragment_temp_layout, 33);
    layoutIdMap.put(R.layout.fragment_user, 34);
    layoutIdMap.put(R.layout.item_vip_combo, 35);
    layoutIdMap.put(R.layout.ll_play_video_view, 36);
    layoutIdMap.put(R.layout.rl_current_layout, 37);
    layoutIdMap.put(R.layout.rl_edit_content, 38);
  }

  /**
   * Returns a new list on every call, holding the androidx base adapters mapper and the mappers of
   * two libraries named by their packages; the data binding runtime asks these dependency mappers
   * about layouts and binding ids that this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, and since the list is built anew on each call, a
    // caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    return result;
  }


    /**
     * Builds the binding for one root view inflated from layoutId. Example:
     * R.layout.activity_login maps to index 14, the view's tag must be exactly
     * "layout/activity_login_0", and an ActivityLoginBindingImpl is returned. The same layout with
     * tag "layout/activity_main_0" throws IllegalArgumentException, and a layout id absent from
     * layoutIdMap yields 0 and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 here rather than an exception, so ids of layouts that are
        // not in this table fall through to the null return at the end.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout id is known to belong here. For such a layout
            // a null tag is a hard error rather than a miss, so it throws RuntimeException instead
            // of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Every case follows one pattern: an exact, case-sensitive equals against the
                // single tag string for its layout, the binding constructor called with the given
                // component and view on a match, and an IllegalArgumentException naming the layout
                // and the received tag otherwise. No case falls through, since each one either
                // returns or throws.
                switch (localizedLayoutId) {
                    case 1: {
                        // Calling equals on the string literal works for a tag of any type; a tag
                        // that is not a String is simply unequal and reaches the throw below.
                        if ("layout/activity_about_us_0".equals(tag)) {
                            return new ActivityAboutUsBindingImpl(component, view);
                        }
                        // The message carries the received tag, so a view inflated from a
                        // different layout can be told apart from this one by the exception text
                        // alone.
                        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                    }
                    case 2: {
                        if ("layout/activity_add_water_mark_0".equals(tag)) {
                            return new ActivityAddWaterMarkBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_add_water_mark is invalid. Received: " + tag);
                    }
                    case 3: {
                        if ("layout/activity_audio_extraction_0".equals(tag)) {
                            return new ActivityAudioExtractionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_audio_extraction is invalid. Received: " + tag);
                    }
                    case 4: {
                        if ("layout/activity_audio_review_0".equals(tag)) {
                            return new ActivityAudioReviewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_audio_review is invalid. Received: " + tag);
                    }
                    case 5: {
                        if ("layout/activity_change_bgm_0".equals(tag)) {
                            return new ActivityChangeBgmBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_change_bgm is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/activity_clear_mark_0".equals(tag)) {
                            return new ActivityClearMarkBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_clear_mark is invalid. Received: " + tag);
                    }
                    case 7: {
                        if ("layout/activity_crop_times_0".equals(tag)) {
                            return new ActivityCropTimesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_crop_times is invalid. Received: " + tag);
                    }
                    case 8: {
                        if ("layout/activity_crop_video_0".equals(tag)) {
                            return new ActivityCropVideoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_crop_video is invalid. Received: " + tag);
                    }
                    case 9: {
                        if ("layout/activity_earse_mark_0".equals(tag)) {
                            return new ActivityEarseMarkBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_earse_mark is invalid. Received: " + tag);
                    }
                    case 10: {
                        if ("layout/activity_feedback_0".equals(tag)) {
                            return new ActivityFeedbackBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                    }
                    case 11: {
                        if ("layout/activity_format_conversion_0".equals(tag)) {
                            return new ActivityFormatConversionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_format_conversion is invalid. Received: " + tag);
                    }
                    case 12: {
                        if ("layout/activity_img_enhance_0".equals(tag)) {
                            return new ActivityImgEnhanceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_img_enhance is invalid. Received: " + tag);
                    }
                    case 13: {
                        if ("layout/activity_img_review_0".equals(tag)) {
                            return new ActivityImgReviewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_img_review is invalid. Received: " + tag);
                    }
                    // Index 14, the worked example above: only "layout/activity_login_0" is
                    // accepted, and any other non-null tag, including a differently suffixed one
                    // for the same layout, throws.
                    case 14: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new ActivityLoginBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    // The tag literal and the layoutIdMap key in each case must name the same
                    // layout. If they disagree, a correctly tagged view is rejected here with
                    // IllegalArgumentException even though its layout id was found.
                    case 15: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    case 16: {
                        if ("layout/activity_my_works_0".equals(tag)) {
                            return new ActivityMyWorksBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_works is invalid. Received: " + tag);
                    }
                    case 17: {
                        if ("layout/activity_open_vip_0".equals(tag)) {
                            return new ActivityOpenVipBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
                    }
                    case 18: {
                        if ("layout/activity_power_splash_0".equals(tag)) {
                            return new ActivityPowerSplashBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
                    }
                    case 19: {
                        if ("layout/activity_qusition_0".equals(tag)) {
                            return new ActivityQusitionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_qusition is invalid. Received: " + tag);
                    }
                    case 20: {
                        if ("layout/activity_video_compress_0".equals(tag)) {
                            return new ActivityVideoCompressBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
                    }
                    case 21: {
                        if ("layout/activity_video_duplicate_0".equals(tag)) {
                            return new ActivityVideoDuplicateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_duplicate is invalid. Received: " + tag);
                    }
                    case 22: {
                        if ("layout/activity_video_filter_0".equals(tag)) {
                            return new ActivityVideoFilterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
                    }
                    case 23: {
                        if ("layout/activity_video_mirror_0".equals(tag)) {
                            return new ActivityVideoMirrorBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_mirror is invalid. Received: " + tag);
                    }
                    case 24: {
                        if ("layout/activity_video_play_back_0".equals(tag)) {
                            return new ActivityVideoPlayBackBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_play_back is invalid. Received: " + tag);
                    }
                    case 25: {
                        if ("layout/activity_video_review_0".equals(tag)) {
                            return new ActivityVideoReviewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_review is invalid. Received: " + tag);
                    }
                    case 26: {
                        if ("layout/activity_video_rotation_0".equals(tag)) {
                            return new ActivityVideoRotationBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_rotation is invalid. Received: " + tag);
                    }
                    case 27: {
                        if ("layout/activity_video_speed_0".equals(tag)) {
                            return new ActivityVideoSpeedBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_speed is invalid. Received: " + tag);
                    }
                    case 28: {
                        if ("layout/activity_video_splicing_0".equals(tag)) {
                            return new ActivityVideoSplicingBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video_splicing is invalid. Received: " + tag);
                    }
                    // From index 29 on, the layouts are dialog, fragment, item and other
                    // non-activity layouts. They are checked and built exactly like the activity
                    // layouts above, and the layout name differs only in the tag string and the
                    // message.
                    case 29: {
                        if ("layout/dialog_open_vip_0".equals(tag)) {
                            return new DialogOpenVipBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
                    }
                    case 30: {
                        if ("layout/dialog_open_vip_finsh_0".equals(tag)) {
                            return new DialogOpenVipFinshBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_open_vip_finsh is invalid. Received: " + tag);
                    }
                    case 31: {
                        if ("layout/fragment_main_0".equals(tag)) {
                            return new FragmentMainBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                    }
                    case 32: {
                        if ("layout/fragment_my_works_0".equals(tag)) {
                            return new FragmentMyWorksBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_works is invalid. Received: " + tag);
                    }
                    case 33: {
                        if ("layout/fragment_temp_layout_0".equals(tag)) {
                            return new FragmentTempLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_temp_layout is invalid. Received: " + tag);
                    }
                    case 34: {
                        if ("layout/fragment_user_0".equals(tag)) {
                            return new FragmentUserBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                    }
                    case 35: {
                        if ("layout/item_vip_combo_0".equals(tag)) {
                            return new ItemVipComboBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_vip_combo is invalid. Received: " + tag);
                    }
                    case 36: {
                        if ("layout/ll_play_video_view_0".equals(tag)) {
                            return new LlPlayVideoViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ll_play_video_view is invalid. Received: " + tag);
                    }
                    case 37: {
                        if ("layout/rl_current_layout_0".equals(tag)) {
                            return new RlCurrentLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rl_current_layout is invalid. Received: " + tag);
                    }
                    // Index 38 is the highest value stored in layoutIdMap, so no larger index can
                    // reach the switch; with no default case, any index without a case would leave
                    // the switch and end in the null return.
                    case 38: {
                        if ("layout/rl_edit_content_0".equals(tag)) {
                            return new RlEditContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rl_edit_content is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only when layoutId is not a key of layoutIdMap; a view of a listed layout with a
        // wrong or missing tag never gets here, because it throws above.
        return null;
    }

    /**
     * Maps a tag string back to its R.layout id, the reverse of the tag checks in getDataBinder.
     * For example, "layout/fragment_user_0" returns R.layout.fragment_user, while null or any
     * string not in the table, including one with a suffix other than _0, returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the lookup so that a null tag returns 0 without ever touching the map.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup here loads that class and fills its map, so the 38
        // string entries are built only when the first tag lookup is made. Class initialization
        // runs that fill once, even when several threads arrive at the same time.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check has to come before unboxing, because unboxing the null returned for a
        // missing key would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a layout whose binding spans several root views, and it reads only the tag of
     * the first view. It returns null for a null or empty array and for any layout id; it throws
     * only when the layout is in layoutIdMap and views[0] has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check must come before views[0] is read, because an empty array would otherwise
        // throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-means-unknown rule as the single-view method, so the tag is checked only
        // for the 38 listed layouts.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holder class for the tag-to-layout table. It is not initialized along with the outer class,
     * only at its first use in getLayoutId, so the string map costs nothing until a tag is looked
     * up.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 38 gives 64 buckets and a resize threshold of 48 at the default
         * load factor of 0.75, so the 38 entries below are added without a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

        static {
            // Keys are the same tag strings that getDataBinder accepts, and values are the
            // R.layout ids that are keys of layoutIdMap. Each of the 38 tags therefore leads to a
            // layout that the single-view getDataBinder can build.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_add_water_mark_0", R.layout.activity_add_water_mark);
            sKeys.put("layout/activity_audio_extraction_0", R.layout.activity_audio_extraction);
            sKeys.put("layout/activity_audio_review_0", R.layout.activity_audio_review);
            sKeys.put("layout/activity_change_bgm_0", R.layout.activity_change_bgm);
            sKeys.put("layout/activity_clear_mark_0", R.layout.activity_clear_mark);
            sKeys.put("layout/activity_crop_times_0", R.layout.activity_crop_times);
            sKeys.put("layout/activity_crop_video_0", R.layout.activity_crop_video);
            sKeys.put("layout/activity_earse_mark_0", R.layout.activity_earse_mark);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_format_conversion_0", R.layout.activity_format_conversion);
            sKeys.put("layout/activity_img_enhance_0", R.layout.activity_img_enhance);
            sKeys.put("layout/activity_img_review_0", R.layout.activity_img_review);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_my_works_0", R.layout.activity_my_works);
            sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
            sKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
            sKeys.put("layout/activity_qusition_0", R.layout.activity_qusition);
            sKeys.put("layout/activity_video_compress_0", R.layout.activity_video_compress);
            sKeys.put("layout/activity_video_duplicate_0", R.layout.activity_video_duplicate);
            sKeys.put("layout/activity_video_filter_0", R.layout.activity_video_filter);
            sKeys.put("layout/activity_video_mirror_0", R.layout.activity_video_mirror);
            sKeys.put("layout/activity_video_play_back_0", R.layout.activity_video_play_back);
            sKeys.put("layout/activity_video_review_0", R.layout.activity_video_review);
            sKeys.put("layout/activity_video_rotation_0", R.layout.activity_video_rotation);
            sKeys.put("layout/activity_video_speed_0", R.layout.activity_video_speed);
            sKeys.put("layout/activity_video_splicing_0", R.layout.activity_video_splicing);
            sKeys.put("layout/dialog_open_vip_0", R.layout.dialog_open_vip);
            sKeys.put("layout/dialog_open_vip_finsh_0", R.layout.dialog_open_vip_finsh);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_my_works_0", R.layout.fragment_my_works);
            sKeys.put("layout/fragment_temp_layout_0", R.layout.fragment_temp_layout);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/item_vip_combo_0", R.layout.item_vip_combo);
            sKeys.put("layout/ll_play_video_view_0", R.layout.ll_play_video_view);
            sKeys.put("layout/rl_current_layout_0", R.layout.rl_current_layout);
            sKeys.put("layout/rl_edit_content_0", R.layout.rl_edit_content);
        }
    }

    /**
     * Table of names for binding ids, filled once when the class is first used from
     * convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // 0 is the only key. convertBrIdToString therefore returns "_all" for 0 and null for
            // every other id, because SparseArray.get gives null for a missing key.
            sKeys.put(0, "_all");
        }
    }

    /**
     * The first call loads InnerBrLookup and fills its one-entry table; later calls only read it.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

}
