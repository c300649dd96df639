/*
 * Maps each dimension resource name to a fixed int identifier, in the form Android's generated
 * resource classes use. The class holds no state and runs no code beyond constant initialisation,
 * and the private constructor means no instance is ever made. Fields are sorted alphabetically by
 * name, and each value is larger than the one above it. No two names therefore share a number, and
 * a name can be looked up here to find its identifier or the reverse. Gaps in the numbering mean
 * identifiers must be read by field name and never worked out from a neighbour's value.
 */
package com.didichuxing.doraemonkit;

/**
 * Each field is a public static final int set to a literal, so Java treats it as a compile-time
 * constant and copies the number into any class that reads it. A changed value here reaches other
 * classes only when they are compiled again. Making the class final and its constructor private
 * keeps it as a pure holder of constants that cannot be subclassed or instantiated.
 */
public final class R$dimen {
    /**
     * The abc_ run starts at 2132017152 and rises by exactly one per line down to
     * abc_select_dialog_padding_start_material at 2132017210. Inside this stretch, offset
     * arithmetic would happen to land on the right field. That stops holding just below, so
     * callers should name the field they want.
     */
    public static final int abc_action_bar_content_inset_material = 2132017152;
    public static final int abc_action_bar_content_inset_with_nav = 2132017153;
    public static final int abc_action_bar_default_height_material = 2132017154;
    public static final int abc_action_bar_default_padding_end_material = 2132017155;
    public static final int abc_action_bar_default_padding_start_material = 2132017156;
    public static final int abc_action_bar_elevation_material = 2132017157;
    public static final int abc_action_bar_icon_vertical_padding_material = 2132017158;
    public static final int abc_action_bar_overflow_padding_end_material = 2132017159;
    public static final int abc_action_bar_overflow_padding_start_material = 2132017160;
    public static final int abc_action_bar_stacked_max_height = 2132017161;
    public static final int abc_action_bar_stacked_tab_max_width = 2132017162;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2132017163;
    public static final int abc_action_bar_subtitle_top_margin_material = 2132017164;
    public static final int abc_action_button_min_height_material = 2132017165;
    public static final int abc_action_button_min_width_material = 2132017166;
    public static final int abc_action_button_min_width_overflow_material = 2132017167;
    public static final int abc_alert_dialog_button_bar_height = 2132017168;
    public static final int abc_alert_dialog_button_dimen = 2132017169;
    public static final int abc_button_inset_horizontal_material = 2132017170;
    public static final int abc_button_inset_vertical_material = 2132017171;
    public static final int abc_button_padding_horizontal_material = 2132017172;
    public static final int abc_button_padding_vertical_material = 2132017173;
    public static final int abc_cascading_menus_min_smallest_width = 2132017174;
    public static final int abc_config_prefDialogWidth = 2132017175;
    public static final int abc_control_corner_material = 2132017176;
    public static final int abc_control_inset_material = 2132017177;
    public static final int abc_control_padding_material = 2132017178;
    public static final int abc_dialog_corner_radius_material = 2132017179;
    public static final int abc_dialog_fixed_height_major = 2132017180;
    public static final int abc_dialog_fixed_height_minor = 2132017181;
    public static final int abc_dialog_fixed_width_major = 2132017182;
    public static final int abc_dialog_fixed_width_minor = 2132017183;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2132017184;
    public static final int abc_dialog_list_padding_top_no_title = 2132017185;
    public static final int abc_dialog_min_width_major = 2132017186;
    public static final int abc_dialog_min_width_minor = 2132017187;
    public static final int abc_dialog_padding_material = 2132017188;
    public static final int abc_dialog_padding_top_material = 2132017189;
    public static final int abc_dialog_title_divider_material = 2132017190;
    public static final int abc_disabled_alpha_material_dark = 2132017191;
    public static final int abc_disabled_alpha_material_light = 2132017192;
    public static final int abc_dropdownitem_icon_width = 2132017193;
    public static final int abc_dropdownitem_text_padding_left = 2132017194;
    public static final int abc_dropdownitem_text_padding_right = 2132017195;
    public static final int abc_edit_text_inset_bottom_material = 2132017196;
    public static final int abc_edit_text_inset_horizontal_material = 2132017197;
    public static final int abc_edit_text_inset_top_material = 2132017198;
    public static final int abc_floating_window_z = 2132017199;
    public static final int abc_list_item_height_large_material = 2132017200;
    public static final int abc_list_item_height_material = 2132017201;
    public static final int abc_list_item_height_small_material = 2132017202;
    public static final int abc_list_item_padding_horizontal_material = 2132017203;
    public static final int abc_panel_menu_list_width = 2132017204;
    public static final int abc_progress_bar_height_material = 2132017205;
    public static final int abc_search_view_preferred_height = 2132017206;
    public static final int abc_search_view_preferred_width = 2132017207;
    public static final int abc_seekbar_track_background_height_material = 2132017208;
    public static final int abc_seekbar_track_progress_height_material = 2132017209;
    public static final int abc_select_dialog_padding_start_material = 2132017210;
    /**
     * The value jumps from 2132017210 on the line above to 2132017214 here, a gap of four. Code
     * that computed abc_switch_padding as the previous value plus one would get 2132017211, which
     * no field in this class holds.
     */
    public static final int abc_switch_padding = 2132017214;
    public static final int abc_text_size_body_1_material = 2132017215;
    public static final int abc_text_size_body_2_material = 2132017216;
    public static final int abc_text_size_button_material = 2132017217;
    public static final int abc_text_size_caption_material = 2132017218;
    public static final int abc_text_size_display_1_material = 2132017219;
    public static final int abc_text_size_display_2_material = 2132017220;
    public static final int abc_text_size_display_3_material = 2132017221;
    public static final int abc_text_size_display_4_material = 2132017222;
    public static final int abc_text_size_headline_material = 2132017223;
    public static final int abc_text_size_large_material = 2132017224;
    public static final int abc_text_size_medium_material = 2132017225;
    public static final int abc_text_size_menu_header_material = 2132017226;
    public static final int abc_text_size_menu_material = 2132017227;
    public static final int abc_text_size_small_material = 2132017228;
    public static final int abc_text_size_subhead_material = 2132017229;
    public static final int abc_text_size_subtitle_material_toolbar = 2132017230;
    public static final int abc_text_size_title_material = 2132017231;
    public static final int abc_text_size_title_material_toolbar = 2132017232;
    /**
     * action_bar_size is 2132017233 and the next field is 2132017235, so 2132017234 is skipped.
     * Alphabetical neighbours are not guaranteed to be numeric neighbours.
     */
    public static final int action_bar_size = 2132017233;
    public static final int appcompat_dialog_background_inset = 2132017235;
    /**
     * The three cardview_ entries are consecutive, from 2132017236 to 2132017238. The compat_
     * entries that follow start at 2132017240, after another one-step gap.
     */
    public static final int cardview_compat_inset_shadow = 2132017236;
    public static final int cardview_default_elevation = 2132017237;
    public static final int cardview_default_radius = 2132017238;
    /**
     * The compat_ group runs without gaps from 2132017240 to 2132017246. It sits apart from the
     * abc_ entries with similar names such as abc_button_inset_horizontal_material, and each is a
     * separate identifier with its own value.
     */
    public static final int compat_button_inset_horizontal_material = 2132017240;
    public static final int compat_button_inset_vertical_material = 2132017241;
    public static final int compat_button_padding_horizontal_material = 2132017242;
    public static final int compat_button_padding_vertical_material = 2132017243;
    public static final int compat_control_corner_material = 2132017244;
    public static final int compat_notification_large_icon_max_height = 2132017245;
    public static final int compat_notification_large_icon_max_width = 2132017246;
    /**
     * def_drawer_elevation at 2132017247 and default_dimension at 2132017249 skip 2132017248.
     * Ordering is by the text of the name, which is why def_ comes before default_ here.
     */
    public static final int def_drawer_elevation = 2132017247;
    public static final int default_dimension = 2132017249;
    /**
     * The design_ group runs from 2132017250. It skips 2132017259 between
     * design_bottom_navigation_item_min_width and design_bottom_navigation_margin, then continues
     * one by one to design_textinput_caption_translate_y at 2132017296.
     */
    public static final int design_appbar_elevation = 2132017250;
    public static final int design_bottom_navigation_active_item_max_width = 2132017251;
    public static final int design_bottom_navigation_active_item_min_width = 2132017252;
    public static final int design_bottom_navigation_active_text_size = 2132017253;
    public static final int design_bottom_navigation_elevation = 2132017254;
    public static final int design_bottom_navigation_height = 2132017255;
    public static final int design_bottom_navigation_icon_size = 2132017256;
    public static final int design_bottom_navigation_item_max_width = 2132017257;
    public static final int design_bottom_navigation_item_min_width = 2132017258;
    public static final int design_bottom_navigation_margin = 2132017260;
    public static final int design_bottom_navigation_shadow_height = 2132017261;
    public static final int design_bottom_navigation_text_size = 2132017262;
    public static final int design_bottom_sheet_elevation = 2132017263;
    public static final int design_bottom_sheet_modal_elevation = 2132017264;
    public static final int design_bottom_sheet_peek_height_min = 2132017265;
    public static final int design_fab_border_width = 2132017266;
    public static final int design_fab_elevation = 2132017267;
    public static final int design_fab_image_size = 2132017268;
    public static final int design_fab_size_mini = 2132017269;
    public static final int design_fab_size_normal = 2132017270;
    public static final int design_fab_translation_z_hovered_focused = 2132017271;
    public static final int design_fab_translation_z_pressed = 2132017272;
    public static final int design_navigation_elevation = 2132017273;
    public static final int design_navigation_icon_padding = 2132017274;
    public static final int design_navigation_icon_size = 2132017275;
    public static final int design_navigation_item_horizontal_padding = 2132017276;
    public static final int design_navigation_item_icon_padding = 2132017277;
    public static final int design_navigation_max_width = 2132017278;
    public static final int design_navigation_padding_bottom = 2132017279;
    public static final int design_navigation_separator_vertical_padding = 2132017280;
    public static final int design_snackbar_action_inline_max_width = 2132017281;
    public static final int design_snackbar_action_text_color_alpha = 2132017282;
    public static final int design_snackbar_background_corner_radius = 2132017283;
    public static final int design_snackbar_elevation = 2132017284;
    public static final int design_snackbar_extra_spacing_horizontal = 2132017285;
    public static final int design_snackbar_max_width = 2132017286;
    public static final int design_snackbar_min_width = 2132017287;
    public static final int design_snackbar_padding_horizontal = 2132017288;
    public static final int design_snackbar_padding_vertical = 2132017289;
    public static final int design_snackbar_padding_vertical_2lines = 2132017290;
    public static final int design_snackbar_text_size = 2132017291;
    public static final int design_tab_max_width = 2132017292;
    public static final int design_tab_scrollable_min_width = 2132017293;
    public static final int design_tab_text_size = 2132017294;
    public static final int design_tab_text_size_2line = 2132017295;
    public static final int design_textinput_caption_translate_y = 2132017296;
    /**
     * Names containing alpha are held here like every other field, as a plain int identifier. The
     * name does not change how the field is read or typed in Java.
     */
    public static final int disabled_alpha_material_dark = 2132017297;
    public static final int disabled_alpha_material_light = 2132017298;
    /**
     * The dk_ fields keep a number inside their name, but the field value is still the identifier,
     * not that number. For example, dk_dp_10 holds 2132017300, not 10. Passing the field where a
     * size is expected would use the identifier itself as the size.
     */
    public static final int dk_def_height = 2132017299;
    public static final int dk_dp_10 = 2132017300;
    public static final int dk_dp_15 = 2132017301;
    public static final int dk_dp_16 = 2132017302;
    public static final int dk_dp_20 = 2132017303;
    /**
     * Sorting is by characters, not by the number in the name. That is why dk_dp_20 at 2132017303
     * comes before dk_dp_4 at 2132017304, which comes before dk_dp_40 at 2132017305. The same
     * order holds in the dk_font_size_ group below.
     */
    public static final int dk_dp_4 = 2132017304;
    public static final int dk_dp_40 = 2132017305;
    public static final int dk_dp_5 = 2132017306;
    /**
     * The dk_font_size_ entries run consecutively from 2132017307 to 2132017313. As with dk_dp_,
     * the trailing number is part of the name only and says nothing about the int stored.
     */
    public static final int dk_font_size_10 = 2132017307;
    public static final int dk_font_size_12 = 2132017308;
    public static final int dk_font_size_14 = 2132017309;
    public static final int dk_font_size_16 = 2132017310;
    public static final int dk_font_size_18 = 2132017311;
    public static final int dk_font_size_22 = 2132017312;
    public static final int dk_font_size_24 = 2132017313;
    /**
     * dk_home_title_height and dk_title_height are separate fields with different values,
     * 2132017314 and 2132017316. dk_sp_14 sits between them because of alphabetical order.
     */
    public static final int dk_home_title_height = 2132017314;
    public static final int dk_sp_14 = 2132017315;
    public static final int dk_title_height = 2132017316;
    /**
     * The value jumps from dk_title_height at 2132017316 to 2132017359 here, a gap of 43. Any
     * table indexed by identifier minus the first value would need slots for all the skipped
     * numbers.
     */
    public static final int fastscroll_default_thickness = 2132017359;
    public static final int fastscroll_margin = 2132017360;
    public static final int fastscroll_minimum_range = 2132017361;
    /**
     * The highlight_ and hint_ entries run from 2132017362 to 2132017368. Number 2132017369 is
     * skipped before the item_touch_helper_ entries at 2132017370.
     */
    public static final int highlight_alpha_material_colored = 2132017362;
    public static final int highlight_alpha_material_dark = 2132017363;
    public static final int highlight_alpha_material_light = 2132017364;
    public static final int hint_alpha_material_dark = 2132017365;
    public static final int hint_alpha_material_light = 2132017366;
    public static final int hint_pressed_alpha_material_dark = 2132017367;
    public static final int hint_pressed_alpha_material_light = 2132017368;
    /**
     * The three item_touch_helper_ entries are consecutive, ending at 2132017372, the last value
     * before the widest gap in the class.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2132017370;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2132017371;
    public static final int item_touch_helper_swipe_escape_velocity = 2132017372;
    /**
     * The value rises from 2132017372 on the line above to 2132017580 here, a gap of 208 and the
     * largest jump in this listing. The material_emphasis_ entries then run 2132017580 to
     * 2132017582.
     */
    public static final int material_emphasis_disabled = 2132017580;
    public static final int material_emphasis_high_type = 2132017581;
    public static final int material_emphasis_medium = 2132017582;
    /**
     * The two material_text_view_test_ entries are 2132017593 and 2132017594, after a gap of ten
     * from material_emphasis_medium.
     */
    public static final int material_text_view_test_line_height = 2132017593;
    public static final int material_text_view_test_line_height_override = 2132017594;
    /**
     * The mtrl_ group starts at 2132017601 and is the longest run in the class, ending at
     * mtrl_toolbar_default_height at 2132017789. It skips several values on the way, such as
     * 2132017611 and 2132017612 before mtrl_badge_with_text_radius. Any code working from
     * identifiers alone must allow for these holes.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2132017601;
    public static final int mtrl_alert_dialog_background_inset_end = 2132017602;
    public static final int mtrl_alert_dialog_background_inset_start = 2132017603;
    public static final int mtrl_alert_dialog_background_inset_top = 2132017604;
    public static final int mtrl_alert_dialog_picker_background_inset = 2132017605;
    public static final int mtrl_badge_horizontal_edge_offset = 2132017606;
    public static final int mtrl_badge_long_text_horizontal_padding = 2132017607;
    public static final int mtrl_badge_radius = 2132017608;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2132017609;
    public static final int mtrl_badge_text_size = 2132017610;
    public static final int mtrl_badge_with_text_radius = 2132017613;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode mixes upper-case letters into its name. Java field names
     * are case-sensitive, so it must be referred to exactly as spelled. Sorting by character code
     * places it before mtrl_bottomappbar_fab_bottom_margin.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2132017614;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2132017615;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2132017616;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2132017617;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2132017618;
    public static final int mtrl_bottomappbar_height = 2132017619;
    public static final int mtrl_btn_corner_radius = 2132017620;
    public static final int mtrl_btn_dialog_btn_min_width = 2132017621;
    public static final int mtrl_btn_disabled_elevation = 2132017622;
    public static final int mtrl_btn_disabled_z = 2132017623;
    public static final int mtrl_btn_elevation = 2132017624;
    public static final int mtrl_btn_focused_z = 2132017625;
    public static final int mtrl_btn_hovered_z = 2132017626;
    public static final int mtrl_btn_icon_btn_padding_left = 2132017627;
    public static final int mtrl_btn_icon_padding = 2132017628;
    public static final int mtrl_btn_inset = 2132017629;
    public static final int mtrl_btn_letter_spacing = 2132017630;
    /**
     * mtrl_btn_letter_spacing at 2132017630 and mtrl_btn_padding_bottom at 2132017632 skip
     * 2132017631. Further single skips follow at 2132017637 before mtrl_btn_stroke_size and at
     * 2132017644 before mtrl_calendar_action_height.
     */
    public static final int mtrl_btn_padding_bottom = 2132017632;
    public static final int mtrl_btn_padding_left = 2132017633;
    public static final int mtrl_btn_padding_right = 2132017634;
    public static final int mtrl_btn_padding_top = 2132017635;
    public static final int mtrl_btn_pressed_z = 2132017636;
    public static final int mtrl_btn_stroke_size = 2132017638;
    public static final int mtrl_btn_text_btn_icon_padding = 2132017639;
    public static final int mtrl_btn_text_btn_padding_left = 2132017640;
    public static final int mtrl_btn_text_btn_padding_right = 2132017641;
    public static final int mtrl_btn_text_size = 2132017642;
    public static final int mtrl_btn_z = 2132017643;
    /**
     * The mtrl_calendar_ entries form an unbroken run from 2132017645 to 2132017685, and the
     * mtrl_card_ and mtrl_chip_ entries continue it to 2132017693.
     */
    public static final int mtrl_calendar_action_height = 2132017645;
    public static final int mtrl_calendar_action_padding = 2132017646;
    public static final int mtrl_calendar_bottom_padding = 2132017647;
    public static final int mtrl_calendar_content_padding = 2132017648;
    public static final int mtrl_calendar_day_corner = 2132017649;
    public static final int mtrl_calendar_day_height = 2132017650;
    public static final int mtrl_calendar_day_horizontal_padding = 2132017651;
    public static final int mtrl_calendar_day_today_stroke = 2132017652;
    public static final int mtrl_calendar_day_vertical_padding = 2132017653;
    public static final int mtrl_calendar_day_width = 2132017654;
    public static final int mtrl_calendar_days_of_week_height = 2132017655;
    public static final int mtrl_calendar_dialog_background_inset = 2132017656;
    public static final int mtrl_calendar_header_content_padding = 2132017657;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2132017658;
    public static final int mtrl_calendar_header_divider_thickness = 2132017659;
    public static final int mtrl_calendar_header_height = 2132017660;
    public static final int mtrl_calendar_header_height_fullscreen = 2132017661;
    public static final int mtrl_calendar_header_selection_line_height = 2132017662;
    public static final int mtrl_calendar_header_text_padding = 2132017663;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2132017664;
    public static final int mtrl_calendar_header_toggle_margin_top = 2132017665;
    public static final int mtrl_calendar_landscape_header_width = 2132017666;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2132017667;
    public static final int mtrl_calendar_month_horizontal_padding = 2132017668;
    public static final int mtrl_calendar_month_vertical_padding = 2132017669;
    public static final int mtrl_calendar_navigation_bottom_padding = 2132017670;
    public static final int mtrl_calendar_navigation_height = 2132017671;
    public static final int mtrl_calendar_navigation_top_padding = 2132017672;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2132017673;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2132017674;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2132017675;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2132017676;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2132017677;
    public static final int mtrl_calendar_text_input_padding_top = 2132017678;
    public static final int mtrl_calendar_title_baseline_to_top = 2132017679;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2132017680;
    public static final int mtrl_calendar_year_corner = 2132017681;
    public static final int mtrl_calendar_year_height = 2132017682;
    public static final int mtrl_calendar_year_horizontal_padding = 2132017683;
    public static final int mtrl_calendar_year_vertical_padding = 2132017684;
    public static final int mtrl_calendar_year_width = 2132017685;
    public static final int mtrl_card_checked_icon_margin = 2132017686;
    public static final int mtrl_card_checked_icon_size = 2132017687;
    public static final int mtrl_card_corner_radius = 2132017688;
    public static final int mtrl_card_dragged_z = 2132017689;
    public static final int mtrl_card_elevation = 2132017690;
    public static final int mtrl_card_spacing = 2132017691;
    public static final int mtrl_chip_pressed_translation_z = 2132017692;
    public static final int mtrl_chip_text_size = 2132017693;
    /**
     * After skipping 2132017694, values run without a break from 2132017695 to
     * mtrl_min_touch_target_size at 2132017728. This covers the exposed dropdown, extended and
     * plain fab, ripple and touch target entries.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2132017695;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2132017696;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2132017697;
    public static final int mtrl_extended_fab_bottom_padding = 2132017698;
    public static final int mtrl_extended_fab_corner_radius = 2132017699;
    public static final int mtrl_extended_fab_disabled_elevation = 2132017700;
    public static final int mtrl_extended_fab_disabled_translation_z = 2132017701;
    public static final int mtrl_extended_fab_elevation = 2132017702;
    public static final int mtrl_extended_fab_end_padding = 2132017703;
    public static final int mtrl_extended_fab_end_padding_icon = 2132017704;
    public static final int mtrl_extended_fab_icon_size = 2132017705;
    public static final int mtrl_extended_fab_icon_text_spacing = 2132017706;
    public static final int mtrl_extended_fab_min_height = 2132017707;
    public static final int mtrl_extended_fab_min_width = 2132017708;
    public static final int mtrl_extended_fab_start_padding = 2132017709;
    public static final int mtrl_extended_fab_start_padding_icon = 2132017710;
    public static final int mtrl_extended_fab_top_padding = 2132017711;
    public static final int mtrl_extended_fab_translation_z_base = 2132017712;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2132017713;
    public static final int mtrl_extended_fab_translation_z_pressed = 2132017714;
    public static final int mtrl_fab_elevation = 2132017715;
    public static final int mtrl_fab_min_touch_target = 2132017716;
    public static final int mtrl_fab_translation_z_hovered_focused = 2132017717;
    public static final int mtrl_fab_translation_z_pressed = 2132017718;
    public static final int mtrl_high_ripple_default_alpha = 2132017719;
    public static final int mtrl_high_ripple_focused_alpha = 2132017720;
    public static final int mtrl_high_ripple_hovered_alpha = 2132017721;
    public static final int mtrl_high_ripple_pressed_alpha = 2132017722;
    public static final int mtrl_large_touch_target = 2132017723;
    public static final int mtrl_low_ripple_default_alpha = 2132017724;
    public static final int mtrl_low_ripple_focused_alpha = 2132017725;
    public static final int mtrl_low_ripple_hovered_alpha = 2132017726;
    public static final int mtrl_low_ripple_pressed_alpha = 2132017727;
    public static final int mtrl_min_touch_target_size = 2132017728;
    /**
     * The mtrl_navigation_ entries resume at 2132017731 after skipping two values, and run to
     * 2132017736.
     */
    public static final int mtrl_navigation_elevation = 2132017731;
    public static final int mtrl_navigation_item_horizontal_padding = 2132017732;
    public static final int mtrl_navigation_item_icon_padding = 2132017733;
    public static final int mtrl_navigation_item_icon_size = 2132017734;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2132017735;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2132017736;
    /**
     * The three mtrl_shape_corner_size_ entries jump to 2132017760, a gap of 24 from the
     * navigation entries above.
     */
    public static final int mtrl_shape_corner_size_large_component = 2132017760;
    public static final int mtrl_shape_corner_size_medium_component = 2132017761;
    public static final int mtrl_shape_corner_size_small_component = 2132017762;
    /**
     * The mtrl_snackbar_ entries run 2132017773 to 2132017776. They are distinct from the
     * design_snackbar_ entries with similar names, such as design_snackbar_action_text_color_alpha
     * at 2132017282.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 2132017773;
    public static final int mtrl_snackbar_background_corner_radius = 2132017774;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2132017775;
    public static final int mtrl_snackbar_margin = 2132017776;
    /**
     * The mtrl_switch_ and mtrl_textinput_ entries run from 2132017779. They skip 2132017785
     * between mtrl_textinput_box_stroke_width_focused and mtrl_textinput_end_icon_margin_start.
     */
    public static final int mtrl_switch_thumb_elevation = 2132017779;
    public static final int mtrl_textinput_box_corner_radius_medium = 2132017780;
    public static final int mtrl_textinput_box_corner_radius_small = 2132017781;
    public static final int mtrl_textinput_box_label_cutout_padding = 2132017782;
    public static final int mtrl_textinput_box_stroke_width_default = 2132017783;
    public static final int mtrl_textinput_box_stroke_width_focused = 2132017784;
    public static final int mtrl_textinput_end_icon_margin_start = 2132017786;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2132017787;
    public static final int mtrl_textinput_start_icon_margin_end = 2132017788;
    public static final int mtrl_toolbar_default_height = 2132017789;
    /**
     * The notification_ entries run consecutively from 2132017796 to 2132017810. Like the
     * compat_notification_ fields above, each is a separate identifier.
     */
    public static final int notification_action_icon_size = 2132017796;
    public static final int notification_action_text_size = 2132017797;
    public static final int notification_big_circle_margin = 2132017798;
    public static final int notification_content_margin_start = 2132017799;
    public static final int notification_large_icon_height = 2132017800;
    public static final int notification_large_icon_width = 2132017801;
    public static final int notification_main_column_padding_top = 2132017802;
    public static final int notification_media_narrow_margin = 2132017803;
    public static final int notification_right_icon_size = 2132017804;
    public static final int notification_right_side_padding_top = 2132017805;
    public static final int notification_small_icon_background_padding = 2132017806;
    public static final int notification_small_icon_size_as_large = 2132017807;
    public static final int notification_subtext_size = 2132017808;
    public static final int notification_top_pad = 2132017809;
    public static final int notification_top_pad_large_text = 2132017810;
    /**
     * test_mtrl_calendar_day_cornerSize keeps its mixed-case name as it stands at 2132017812. It
     * is kept apart from mtrl_calendar_day_corner, which holds 2132017649.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2132017812;
    /**
     * The tooltip_ entries close the class, running consecutively from 2132017824 to
     * tooltip_y_offset_touch at 2132017831. That is the largest value in the listing, and the
     * alphabetical and numeric order end together here.
     */
    public static final int tooltip_corner_radius = 2132017824;
    public static final int tooltip_horizontal_padding = 2132017825;
    public static final int tooltip_margin = 2132017826;
    public static final int tooltip_precise_anchor_extra_offset = 2132017827;
    public static final int tooltip_precise_anchor_threshold = 2132017828;
    public static final int tooltip_vertical_padding = 2132017829;
    public static final int tooltip_y_offset_non_touch = 2132017830;
    public static final int tooltip_y_offset_touch = 2132017831;

    /**
     * Declaring the only constructor private stops any other class from creating an instance. The
     * fields are static, so an instance would add nothing.
     */
    private R$dimen() {
    }
}
