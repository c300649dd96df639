/*
 * Maps each layout resource name to a fixed int id, one public constant per name. Code passes
 * these ids to Android APIs that take a layout resource id, such as LayoutInflater.inflate or
 * Activity.setContentView. The class holds no mutable state and no behaviour, so it serves only as
 * a namespace for the constants. Names run in character order and their values rise with them. The
 * values are not contiguous, so no id can be derived from a neighbouring one by arithmetic.
 */
package com.didichuxing.doraemonkit;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * Java copies such a constant into each class that refers to it when that class is compiled, so
 * changing a value here has no effect on classes built against the old value until they are
 * recompiled. Being constant expressions, these ids can also serve as case labels in a switch.
 */
public final class R$layout {
  /**
   * This is the lowest value in the class. The abc_ names run from 2132410368 to 2132410395
   * without a break: 2132410395 − 2132410368 = 27, plus one for the first entry, gives 28 ids for
   * the 28 abc_ names.
   */
  public static final int abc_action_bar_title_item = 2132410368;
  
  public static final int abc_action_bar_up_container = 2132410369;
  
  public static final int abc_action_menu_item_layout = 2132410370;
  
  public static final int abc_action_menu_layout = 2132410371;
  
  public static final int abc_action_mode_bar = 2132410372;
  
  public static final int abc_action_mode_close_item_material = 2132410373;
  
  public static final int abc_activity_chooser_view = 2132410374;
  
  public static final int abc_activity_chooser_view_list_item = 2132410375;
  
  public static final int abc_alert_dialog_button_bar_material = 2132410376;
  
  public static final int abc_alert_dialog_material = 2132410377;
  
  public static final int abc_alert_dialog_title_material = 2132410378;
  
  public static final int abc_cascading_menu_item_layout = 2132410379;
  
  public static final int abc_dialog_title_material = 2132410380;
  
  public static final int abc_expanded_menu_layout = 2132410381;
  
  public static final int abc_list_menu_item_checkbox = 2132410382;
  
  public static final int abc_list_menu_item_icon = 2132410383;
  
  public static final int abc_list_menu_item_layout = 2132410384;
  
  public static final int abc_list_menu_item_radio = 2132410385;
  
  public static final int abc_popup_menu_header_item_layout = 2132410386;
  
  public static final int abc_popup_menu_item_layout = 2132410387;
  
  public static final int abc_screen_content_include = 2132410388;
  
  public static final int abc_screen_simple = 2132410389;
  
  public static final int abc_screen_simple_overlay_action_mode = 2132410390;
  
  public static final int abc_screen_toolbar = 2132410391;
  
  public static final int abc_search_dropdown_item_icons_2line = 2132410392;
  
  public static final int abc_search_view = 2132410393;
  
  public static final int abc_select_dialog_material = 2132410394;
  
  /**
   * The next value jumps from 2132410395 to 2132410446, a step of 51. Names that are adjacent here
   * therefore need not have adjacent ids, so always refer to an id by its name rather than by
   * offsetting another id.
   */
  public static final int abc_tooltip = 2132410395;
  
  /**
   * custom_dialog is the only name between the abc_ and design_ entries. Its value also falls
   * between theirs, matching the order its name takes, as every entry in the class does.
   */
  public static final int custom_dialog = 2132410446;
  
  public static final int design_bottom_navigation_item = 2132410447;
  
  public static final int design_bottom_sheet_dialog = 2132410448;
  
  public static final int design_layout_snackbar = 2132410449;
  
  public static final int design_layout_snackbar_include = 2132410450;
  
  public static final int design_layout_tab_icon = 2132410451;
  
  public static final int design_layout_tab_text = 2132410452;
  
  public static final int design_menu_item_action_area = 2132410453;
  
  public static final int design_navigation_item = 2132410454;
  
  public static final int design_navigation_item_header = 2132410455;
  
  public static final int design_navigation_item_separator = 2132410456;
  
  public static final int design_navigation_item_subheader = 2132410457;
  
  public static final int design_navigation_menu = 2132410458;
  
  public static final int design_navigation_menu_item = 2132410459;
  
  public static final int design_text_input_end_icon = 2132410460;
  
  public static final int design_text_input_start_icon = 2132410461;
  
  /**
   * The dk_ names form one unbroken run from 2132410487 to 2132410627: 2132410627 − 2132410487 =
   * 140, plus one, gives 141 ids, one for each dk_ name down to dk_zxing_activity_scanner.
   */
  public static final int dk_app_toast = 2132410487;
  
  public static final int dk_brvah_quick_view_load_more = 2132410488;
  
  public static final int dk_dialog_common = 2132410489;
  
  public static final int dk_dialog_confirm = 2132410490;
  
  public static final int dk_dialog_file_explorer_choose = 2132410491;
  
  public static final int dk_dialog_tip = 2132410492;
  
  public static final int dk_dialog_userinfo = 2132410493;
  
  public static final int dk_dropdownmenu_tab_item = 2132410494;
  
  public static final int dk_float_align_ruler_info = 2132410495;
  
  public static final int dk_float_align_ruler_line = 2132410496;
  
  public static final int dk_float_align_ruler_marker = 2132410497;
  
  public static final int dk_float_color_picker = 2132410498;
  
  /**
   * When one name is a prefix of another, the shorter name comes first. dk_float_color_picker
   * therefore holds 2132410498 and dk_float_color_picker_info holds 2132410499.
   */
  public static final int dk_float_color_picker_info = 2132410499;
  
  public static final int dk_float_count_down = 2132410500;
  
  public static final int dk_float_h5_info = 2132410501;
  
  public static final int dk_float_layout_level = 2132410502;
  
  public static final int dk_float_lbs_route = 2132410503;
  
  public static final int dk_float_log_info = 2132410504;
  
  public static final int dk_float_network = 2132410505;
  
  public static final int dk_float_perform_data = 2132410506;
  
  public static final int dk_float_time_counter = 2132410507;
  
  public static final int dk_float_ui_performance_display = 2132410508;
  
  public static final int dk_float_ui_performance_info = 2132410509;
  
  public static final int dk_float_view_check = 2132410510;
  
  public static final int dk_float_view_check_draw = 2132410511;
  
  public static final int dk_float_view_check_info = 2132410512;
  
  public static final int dk_fragment_align_ruler_setting = 2132410513;
  
  public static final int dk_fragment_app_start_info = 2132410514;
  
  public static final int dk_fragment_block_list = 2132410515;
  
  public static final int dk_fragment_block_monitor_index = 2132410516;
  
  public static final int dk_fragment_color_picker_setting = 2132410517;
  
  public static final int dk_fragment_comm_webview = 2132410518;
  
  public static final int dk_fragment_cpu_cache_log = 2132410519;
  
  public static final int dk_fragment_crash_capture_detail = 2132410520;
  
  public static final int dk_fragment_crash_capture_main = 2132410521;
  
  public static final int dk_fragment_crash_detail_info = 2132410522;
  
  public static final int dk_fragment_data_clean = 2132410523;
  
  public static final int dk_fragment_db_debug = 2132410524;
  
  public static final int dk_fragment_db_detail = 2132410525;
  
  public static final int dk_fragment_file_explorer = 2132410526;
  
  public static final int dk_fragment_file_manager_doc = 2132410527;
  
  public static final int dk_fragment_gps_mock = 2132410528;
  
  public static final int dk_fragment_health = 2132410529;
  
  public static final int dk_fragment_health_child0 = 2132410530;
  
  public static final int dk_fragment_health_child1 = 2132410531;
  
  public static final int dk_fragment_image_detail = 2132410532;
  
  public static final int dk_fragment_kit_manager = 2132410533;
  
  public static final int dk_fragment_large_img_list = 2132410534;
  
  public static final int dk_fragment_layout_border_setting = 2132410535;
  
  public static final int dk_fragment_log_info_setting = 2132410536;
  
  public static final int dk_fragment_method_cost = 2132410537;
  
  public static final int dk_fragment_mock_template_preview = 2132410538;
  
  public static final int dk_fragment_monitor_data_upload_page = 2132410539;
  
  public static final int dk_fragment_monitor_pagedata = 2132410540;
  
  public static final int dk_fragment_monitor_pagedata_item = 2132410541;
  
  public static final int dk_fragment_monitor_pagedata_item_item = 2132410542;
  
  public static final int dk_fragment_more = 2132410543;
  
  public static final int dk_fragment_net_main_pager = 2132410544;
  
  public static final int dk_fragment_net_mock = 2132410545;
  
  public static final int dk_fragment_net_monitor = 2132410546;
  
  /**
   * dk_fragment_net_monitor (2132410546) comes before dk_fragment_network_monitor_detail
   * (2132410547) because the underscore after "net" sorts before the letter "w". This shows that
   * the ordering is by character, not by word.
   */
  public static final int dk_fragment_network_monitor_detail = 2132410547;
  
  public static final int dk_fragment_network_monitor_list = 2132410548;
  
  public static final int dk_fragment_network_summary_page = 2132410549;
  
  public static final int dk_fragment_parameter = 2132410550;
  
  public static final int dk_fragment_performance_large_picture_setting = 2132410551;
  
  public static final int dk_fragment_simple_dokit_page = 2132410552;
  
  public static final int dk_fragment_sp_show = 2132410553;
  
  public static final int dk_fragment_sys_info = 2132410554;
  
  public static final int dk_fragment_text_detail = 2132410555;
  
  public static final int dk_fragment_third_lib_info = 2132410556;
  
  public static final int dk_fragment_time_counter_index = 2132410557;
  
  public static final int dk_fragment_time_counter_list = 2132410558;
  
  public static final int dk_fragment_top_activity = 2132410559;
  
  public static final int dk_fragment_video_play = 2132410560;
  
  public static final int dk_fragment_view_check = 2132410561;
  
  public static final int dk_fragment_weak_network = 2132410562;
  
  public static final int dk_fragment_web_door = 2132410563;
  
  public static final int dk_fragment_web_door_default = 2132410564;
  
  public static final int dk_home_title_bar = 2132410565;
  
  public static final int dk_item_bar_chart = 2132410566;
  
  public static final int dk_item_block_list = 2132410567;
  
  public static final int dk_item_crash_history = 2132410568;
  
  public static final int dk_item_data_clean = 2132410569;
  
  public static final int dk_item_default_drop_down = 2132410570;
  
  public static final int dk_item_file_info = 2132410571;
  
  public static final int dk_item_group_exit = 2132410572;
  
  public static final int dk_item_group_kit = 2132410573;
  
  public static final int dk_item_group_kit_manager = 2132410574;
  
  public static final int dk_item_group_mode = 2132410575;
  
  public static final int dk_item_group_title = 2132410576;
  
  public static final int dk_item_group_version = 2132410577;
  
  public static final int dk_item_kit = 2132410578;
  
  public static final int dk_item_large_img_list = 2132410579;
  
  public static final int dk_item_layout_bottom_up_select_window = 2132410580;
  
  public static final int dk_item_localstorage = 2132410581;
  
  public static final int dk_item_log = 2132410582;
  
  public static final int dk_item_more_content = 2132410583;
  
  public static final int dk_item_more_header = 2132410584;
  
  public static final int dk_item_network_list = 2132410585;
  
  public static final int dk_item_performance_close = 2132410586;
  
  public static final int dk_item_performance_detail = 2132410587;
  
  public static final int dk_item_performance_wrap = 2132410588;
  
  public static final int dk_item_setting = 2132410589;
  
  /**
   * dk_item_sp_input (2132410590) is a different constant from kd_item_sp_input further down.
   * Their names differ only in the order of two letters, so make sure you reference the intended
   * one.
   */
  public static final int dk_item_sp_input = 2132410590;
  
  public static final int dk_item_sys_info = 2132410591;
  
  public static final int dk_item_sys_title = 2132410592;
  
  public static final int dk_item_text_content = 2132410593;
  
  public static final int dk_item_third_lib_info = 2132410594;
  
  public static final int dk_item_time_counter_list = 2132410595;
  
  public static final int dk_item_tips_view = 2132410596;
  
  public static final int dk_item_web_door_history = 2132410597;
  
  public static final int dk_item_white_host = 2132410598;
  
  public static final int dk_jsonviewer_layout_item_view = 2132410599;
  
  public static final int dk_label_text_view = 2132410600;
  
  public static final int dk_layout_localstorage_empty = 2132410601;
  
  public static final int dk_layout_sessionstorage_empty = 2132410602;
  
  public static final int dk_light_hint_layout = 2132410603;
  
  public static final int dk_log_title_bar = 2132410604;
  
  public static final int dk_main_launch_icon = 2132410605;
  
  public static final int dk_mock_intercept_content_item = 2132410606;
  
  public static final int dk_mock_template_content_item = 2132410607;
  
  public static final int dk_mock_title_item = 2132410608;
  
  public static final int dk_performance_close_wrap = 2132410609;
  
  public static final int dk_performance_wrap = 2132410610;
  
  public static final int dk_radio_button = 2132410611;
  
  public static final int dk_radio_table_layout = 2132410612;
  
  public static final int dk_radio_table_row = 2132410613;
  
  public static final int dk_refresh_default_load_more = 2132410614;
  
  public static final int dk_refresh_default_refresh_header = 2132410615;
  
  public static final int dk_rv_empty_layout = 2132410616;
  
  /**
   * dk_rv_empty_layout2 is a separate layout id, one above dk_rv_empty_layout. The trailing digit
   * is part of the name, not an index into a series.
   */
  public static final int dk_rv_empty_layout2 = 2132410617;
  
  public static final int dk_title_bar = 2132410618;
  
  public static final int dk_tool_panel = 2132410619;
  
  public static final int dk_tool_panel_old = 2132410620;
  
  public static final int dk_video_layout = 2132410621;
  
  public static final int dk_view_line_chart = 2132410622;
  
  public static final int dk_view_network_detail_pager_title = 2132410623;
  
  public static final int dk_view_network_request = 2132410624;
  
  public static final int dk_view_network_tab_layout = 2132410625;
  
  public static final int dk_volume_hint_layout = 2132410626;
  
  public static final int dk_zxing_activity_scanner = 2132410627;
  
  /**
   * Because this name starts with kd_ rather than dk_, it sorts after every dk_ name. Its value,
   * 2132410665, lies outside the dk_ run, 38 above that run's last id.
   */
  public static final int kd_item_sp_input = 2132410665;
  
  /**
   * The value jumps from 2132410665 to 2132410818. This entry stands alone between the kd_ and
   * mtrl_ names.
   */
  public static final int layout_mock_pos_adjust = 2132410818;
  
  public static final int mtrl_alert_dialog = 2132410845;
  
  public static final int mtrl_alert_dialog_actions = 2132410846;
  
  public static final int mtrl_alert_dialog_title = 2132410847;
  
  public static final int mtrl_alert_select_dialog_item = 2132410848;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2132410849;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2132410850;
  
  public static final int mtrl_calendar_day = 2132410851;
  
  public static final int mtrl_calendar_day_of_week = 2132410852;
  
  /**
   * mtrl_calendar_day_of_week (2132410852) comes before mtrl_calendar_days_of_week (2132410853)
   * because "_" sorts before "s". The two names look nearly alike but point at different layouts.
   */
  public static final int mtrl_calendar_days_of_week = 2132410853;
  
  public static final int mtrl_calendar_horizontal = 2132410854;
  
  public static final int mtrl_calendar_month = 2132410855;
  
  public static final int mtrl_calendar_month_labeled = 2132410856;
  
  public static final int mtrl_calendar_month_navigation = 2132410857;
  
  public static final int mtrl_calendar_months = 2132410858;
  
  public static final int mtrl_calendar_vertical = 2132410859;
  
  public static final int mtrl_calendar_year = 2132410860;
  
  public static final int mtrl_layout_snackbar = 2132410861;
  
  /**
   * No name here takes 2132410863. The value after mtrl_layout_snackbar_include (2132410862) is
   * 2132410864, held by mtrl_picker_actions.
   */
  public static final int mtrl_layout_snackbar_include = 2132410862;
  
  public static final int mtrl_picker_actions = 2132410864;
  
  public static final int mtrl_picker_dialog = 2132410865;
  
  public static final int mtrl_picker_fullscreen = 2132410866;
  
  public static final int mtrl_picker_header_dialog = 2132410867;
  
  public static final int mtrl_picker_header_fullscreen = 2132410868;
  
  public static final int mtrl_picker_header_selection_text = 2132410869;
  
  public static final int mtrl_picker_header_title_text = 2132410870;
  
  public static final int mtrl_picker_header_toggle = 2132410871;
  
  public static final int mtrl_picker_text_input_date = 2132410872;
  
  public static final int mtrl_picker_text_input_date_range = 2132410873;
  
  public static final int notification_action = 2132410874;
  
  /**
   * The notification_ values break twice: from 2132410875 to 2132410882, and from 2132410883 to
   * 2132410887. Nothing in this class holds the ids in between.
   */
  public static final int notification_action_tombstone = 2132410875;
  
  public static final int notification_template_custom_big = 2132410882;
  
  public static final int notification_template_icon_group = 2132410883;
  
  public static final int notification_template_part_chronometer = 2132410887;
  
  public static final int notification_template_part_time = 2132410888;
  
  public static final int select_dialog_item_material = 2132410919;
  
  public static final int select_dialog_multichoice_material = 2132410920;
  
  public static final int select_dialog_singlechoice_material = 2132410921;
  
  public static final int support_simple_spinner_dropdown_item = 2132410922;
  
  /**
   * The test_ values skip 2132410924, 2132410926 and 2132410927. None of those ids belongs to a
   * name in this class.
   */
  public static final int test_action_chip = 2132410923;
  
  public static final int test_design_checkbox = 2132410925;
  
  public static final int test_reflow_chipgroup = 2132410928;
  
  public static final int test_toolbar = 2132410929;
  
  public static final int test_toolbar_custom_background = 2132410930;
  
  public static final int test_toolbar_elevation = 2132410931;
  
  public static final int test_toolbar_surface = 2132410932;
  
  /**
   * The text_view_with_line_height_from_ entries sort by their last word: appearance (2132410933),
   * layout (2132410934), style (2132410935).
   */
  public static final int text_view_with_line_height_from_appearance = 2132410933;
  
  public static final int text_view_with_line_height_from_layout = 2132410934;
  
  public static final int text_view_with_line_height_from_style = 2132410935;
  
  public static final int text_view_with_theme_line_height = 2132410936;
  
  /**
   * text_view_without_line_height comes after every text_view_with_ name because "_" sorts before
   * "o". That places it at 2132410937, the last of the text_ entries.
   */
  public static final int text_view_without_line_height = 2132410937;
  
  /**
   * This is the highest value in the class. Every id here lies between 2132410368 and 2132410944,
   * all positive and below Integer.MAX_VALUE (2147483647), so each fits in an int with no sign
   * change.
   */
  public static final int utils_toast_view = 2132410944;
  
  /**
   * Without an explicit constructor, Java would add a public no-argument one and let code create
   * instances of a class that only carries constants. Making it private blocks that. Because the
   * class is also final, no subclass can be declared to reach a constructor either.
   */
  private R$layout() {}
}
