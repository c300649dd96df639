/*
 * Gives each layout name a fixed int, one public static final field per name, and computes nothing
 * at run time. All 578 values share the upper half 0x7f1a, and their low 16 bits run from 0x0000
 * to 0x0241. Each value is exactly one more than the field before it, so no two names share a
 * value. The fields are declared in ascending ASCII order of their names. Other code can only read
 * these constants, because the class has no methods and cannot be instantiated.
 */
package com.jallenia.watermark;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside and serves purely as a namespace for the constants. Every field is a
 * compile-time constant: static, final, of primitive type and set from a literal. Java copies such
 * values into the bytecode of each class that reads them. If a number here changes, classes
 * compiled against the old number keep using it until they are recompiled.
 */
public final class R$layout {
  /**
   * Position zero gives 0x7f1a0000 + 0 = 0x7f1a0000, which is 2132410368 in decimal. The largest
   * value in the class, 0x7f1a0241, is 2132410945, which is still below Integer.MAX_VALUE
   * (2147483647). Every value declared here is therefore a positive int, and the hex literals need
   * no cast.
   */
  public static final int abc_action_bar_title_item = 0x7f1a0000;

  /**
   * The step is one: 0x7f1a0000 + 1 = 0x7f1a0001. Across the whole class, the low 16 bits of a
   * value equal the zero-based position of its field in declaration order. Reading a value
   * therefore tells how many fields come before it.
   */
  public static final int abc_action_bar_up_container = 0x7f1a0001;

  public static final int abc_action_menu_item_layout = 0x7f1a0002;

  /**
   * This field sorts after abc_action_menu_item_layout because the names first differ at 'i'
   * (0x69) against 'l' (0x6c). The values follow the same order, 0x7f1a0002 then 0x7f1a0003, so
   * name order and number order agree.
   */
  public static final int abc_action_menu_layout = 0x7f1a0003;

  public static final int abc_action_mode_bar = 0x7f1a0004;

  public static final int abc_action_mode_close_item_material = 0x7f1a0005;

  /**
   * abc_action_mode_close_item_material comes just before this field because "actio" and "activ"
   * first differ at 'o' (0x6f), which is less than 'v' (0x76). The ordering compares character by
   * character and not by word, so the shared stem "act" settles nothing.
   */
  public static final int abc_activity_chooser_view = 0x7f1a0006;

  public static final int abc_activity_chooser_view_list_item = 0x7f1a0007;

  public static final int abc_alert_dialog_button_bar_material = 0x7f1a0008;

  public static final int abc_alert_dialog_material = 0x7f1a0009;

  public static final int abc_alert_dialog_title_material = 0x7f1a000a;

  public static final int abc_cascading_menu_item_layout = 0x7f1a000b;

  public static final int abc_dialog_title_material = 0x7f1a000c;

  public static final int abc_expanded_menu_layout = 0x7f1a000d;

  public static final int abc_list_menu_item_checkbox = 0x7f1a000e;

  public static final int abc_list_menu_item_icon = 0x7f1a000f;

  public static final int abc_list_menu_item_layout = 0x7f1a0010;

  public static final int abc_list_menu_item_radio = 0x7f1a0011;

  public static final int abc_popup_menu_header_item_layout = 0x7f1a0012;

  public static final int abc_popup_menu_item_layout = 0x7f1a0013;

  public static final int abc_screen_content_include = 0x7f1a0014;

  public static final int abc_screen_simple = 0x7f1a0015;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f1a0016;

  public static final int abc_screen_toolbar = 0x7f1a0017;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f1a0018;

  public static final int abc_search_view = 0x7f1a0019;

  public static final int abc_select_dialog_material = 0x7f1a001a;

  /**
   * This is the last of the 28 fields whose names begin with abc_. They hold positions 0 through
   * 27, and 27 is 0x1b.
   */
  public static final int abc_tooltip = 0x7f1a001b;

  /**
   * activity_about_us follows abc_tooltip because 'c' follows 'b' at the second character. As the
   * first activity_ field it takes position 28, so its value is 0x7f1a0000 + 28 = 0x7f1a001c.
   */
  public static final int activity_about_us = 0x7f1a001c;

  public static final int activity_add_water_mark = 0x7f1a001d;

  public static final int activity_audio_extraction = 0x7f1a001e;

  public static final int activity_audio_review = 0x7f1a001f;

  public static final int activity_change_bgm = 0x7f1a0020;

  public static final int activity_clear_mark = 0x7f1a0021;

  public static final int activity_crop_times = 0x7f1a0022;

  public static final int activity_crop_video = 0x7f1a0023;

  public static final int activity_earse_mark = 0x7f1a0024;

  public static final int activity_feedback = 0x7f1a0025;

  public static final int activity_format_conversion = 0x7f1a0026;

  public static final int activity_img_enhance = 0x7f1a0027;

  public static final int activity_img_review = 0x7f1a0028;

  public static final int activity_in_app_browser = 0x7f1a0029;

  public static final int activity_local_reward = 0x7f1a002a;

  public static final int activity_login = 0x7f1a002b;

  /**
   * Its low half is 0x2c = 44, so exactly 44 fields come before it. Its value is 2132410368 + 44 =
   * 2132410412.
   */
  public static final int activity_main = 0x7f1a002c;

  public static final int activity_my_works = 0x7f1a002d;

  public static final int activity_open_vip = 0x7f1a002e;

  public static final int activity_power_splash = 0x7f1a002f;

  public static final int activity_qusition = 0x7f1a0030;

  /**
   * activity_red_packet_rule comes right after this field because a name that is a prefix of
   * another sorts first. The same rule orders dk_tool_panel before dk_tool_panel_old and
   * test_toolbar before its three longer variants.
   */
  public static final int activity_red_packet = 0x7f1a0031;

  public static final int activity_red_packet_rule = 0x7f1a0032;

  public static final int activity_video_compress = 0x7f1a0033;

  public static final int activity_video_duplicate = 0x7f1a0034;

  public static final int activity_video_filter = 0x7f1a0035;

  public static final int activity_video_mirror = 0x7f1a0036;

  public static final int activity_video_play_back = 0x7f1a0037;

  public static final int activity_video_review = 0x7f1a0038;

  public static final int activity_video_rotation = 0x7f1a0039;

  public static final int activity_video_speed = 0x7f1a003a;

  /**
   * This is the last activity_ field, at 0x3b = 59. The activity_ names therefore cover positions
   * 28 through 59, which is 59 - 28 + 1 = 32 fields.
   */
  public static final int activity_video_splicing = 0x7f1a003b;

  public static final int agreement_bottom_one_layout = 0x7f1a003c;

  public static final int agreement_bottom_two_layout = 0x7f1a003d;

  public static final int baseres_toast_layout = 0x7f1a003e;

  /**
   * This opens the beizi_ run, which spans 0x3f to 0x4b. That is positions 63 through 75, or 13
   * fields in a row.
   */
  public static final int beizi_dislike_dialog = 0x7f1a003f;

  public static final int beizi_dislike_item_multi_one = 0x7f1a0040;

  public static final int beizi_dislike_item_multi_two = 0x7f1a0041;

  public static final int beizi_dislike_item_multi_two_recycle_item = 0x7f1a0042;

  public static final int beizi_download_dialog = 0x7f1a0043;

  public static final int beizi_download_dialog_expand_child_item = 0x7f1a0044;

  public static final int beizi_download_dialog_expand_parent_item = 0x7f1a0045;

  public static final int beizi_interaction_euler_angle_view = 0x7f1a0046;

  public static final int beizi_layout_native_left_text_right_picture_view = 0x7f1a0047;

  public static final int beizi_layout_native_top_picture_bottom_text_view = 0x7f1a0048;

  public static final int beizi_layout_unified_view = 0x7f1a0049;

  public static final int beizi_native_custom_view = 0x7f1a004a;

  public static final int beizi_twist_view = 0x7f1a004b;

  /**
   * brvah_quick_view_load_more here and dk_brvah_quick_view_load_more further down share a suffix
   * but get different values, 0x7f1a004c and 0x7f1a0078. Values follow the full name's sort
   * position, never a shared ending.
   */
  public static final int brvah_quick_view_load_more = 0x7f1a004c;

  public static final int csj_layout_unified_view = 0x7f1a004d;

  public static final int custom_dialog = 0x7f1a004e;

  /**
   * This opens the design_ run, 0x4f to 0x5d. That is positions 79 through 93, or 15 fields.
   */
  public static final int design_bottom_navigation_item = 0x7f1a004f;

  public static final int design_bottom_sheet_dialog = 0x7f1a0050;

  public static final int design_layout_snackbar = 0x7f1a0051;

  public static final int design_layout_snackbar_include = 0x7f1a0052;

  public static final int design_layout_tab_icon = 0x7f1a0053;

  public static final int design_layout_tab_text = 0x7f1a0054;

  public static final int design_menu_item_action_area = 0x7f1a0055;

  public static final int design_navigation_item = 0x7f1a0056;

  public static final int design_navigation_item_header = 0x7f1a0057;

  public static final int design_navigation_item_separator = 0x7f1a0058;

  public static final int design_navigation_item_subheader = 0x7f1a0059;

  public static final int design_navigation_menu = 0x7f1a005a;

  public static final int design_navigation_menu_item = 0x7f1a005b;

  public static final int design_text_input_end_icon = 0x7f1a005c;

  public static final int design_text_input_start_icon = 0x7f1a005d;

  /**
   * This opens the dialog_ run, 0x5e to 0x76. That is positions 94 through 118, or 25 fields.
   */
  public static final int dialog_affirm_layout = 0x7f1a005e;

  public static final int dialog_cancle_login = 0x7f1a005f;

  public static final int dialog_close_confirm = 0x7f1a0060;

  public static final int dialog_close_feed = 0x7f1a0061;

  public static final int dialog_common_sg = 0x7f1a0062;

  public static final int dialog_exit_login = 0x7f1a0063;

  public static final int dialog_file_delete = 0x7f1a0064;

  public static final int dialog_file_rename = 0x7f1a0065;

  /**
   * dialog_loading1 precedes dialog_loading2 because the digit characters compare as '1' (0x31)
   * against '2' (0x32). Digits sort by character code, not by numeric value.
   */
  public static final int dialog_loading1 = 0x7f1a0066;

  public static final int dialog_loading2 = 0x7f1a0067;

  /**
   * dialog_never_* names all come before dialog_new_* because "nev" and "new" first differ at 'v'
   * (0x76), which is less than 'w' (0x77).
   */
  public static final int dialog_never_agranted = 0x7f1a0068;

  public static final int dialog_never_noise_agranted = 0x7f1a0069;

  public static final int dialog_never_read_write_agranted = 0x7f1a006a;

  public static final int dialog_never_state_agranted = 0x7f1a006b;

  public static final int dialog_new_user_red_packet_layout = 0x7f1a006c;

  /**
   * This field follows dialog_new_user_red_packet_layout because, after the shared stem, 'r'
   * (0x72) is greater than 'l' (0x6c). It takes the next value, 0x6d.
   */
  public static final int dialog_new_user_red_packet_reward_layout = 0x7f1a006d;

  public static final int dialog_noise_tips = 0x7f1a006e;

  public static final int dialog_open_vip = 0x7f1a006f;

  public static final int dialog_open_vip_finsh = 0x7f1a0070;

  public static final int dialog_other_suggestion = 0x7f1a0071;

  public static final int dialog_permission_tips = 0x7f1a0072;

  public static final int dialog_read_write_tips = 0x7f1a0073;

  public static final int dialog_sign_award_layout = 0x7f1a0074;

  public static final int dialog_sign_leave_layout = 0x7f1a0075;

  public static final int dialog_withdrawal_layout = 0x7f1a0076;

  /**
   * This opens the dk_ run, 0x77 to 0x103. That is positions 119 through 259, or 141 fields in a
   * row. No other field lies between them.
   */
  public static final int dk_app_toast = 0x7f1a0077;

  public static final int dk_brvah_quick_view_load_more = 0x7f1a0078;

  public static final int dk_dialog_common = 0x7f1a0079;

  public static final int dk_dialog_confirm = 0x7f1a007a;

  public static final int dk_dialog_file_explorer_choose = 0x7f1a007b;

  public static final int dk_dialog_tip = 0x7f1a007c;

  public static final int dk_dialog_userinfo = 0x7f1a007d;

  public static final int dk_dropdownmenu_tab_item = 0x7f1a007e;

  public static final int dk_float_align_ruler_info = 0x7f1a007f;

  public static final int dk_float_align_ruler_line = 0x7f1a0080;

  public static final int dk_float_align_ruler_marker = 0x7f1a0081;

  public static final int dk_float_color_picker = 0x7f1a0082;

  public static final int dk_float_color_picker_info = 0x7f1a0083;

  public static final int dk_float_count_down = 0x7f1a0084;

  public static final int dk_float_h5_info = 0x7f1a0085;

  public static final int dk_float_layout_level = 0x7f1a0086;

  /**
   * This field follows dk_float_layout_level because "la" and "lb" first differ at 'a' (0x61)
   * against 'b' (0x62).
   */
  public static final int dk_float_lbs_route = 0x7f1a0087;

  public static final int dk_float_log_info = 0x7f1a0088;

  public static final int dk_float_network = 0x7f1a0089;

  public static final int dk_float_perform_data = 0x7f1a008a;

  public static final int dk_float_time_counter = 0x7f1a008b;

  public static final int dk_float_ui_performance_display = 0x7f1a008c;

  public static final int dk_float_ui_performance_info = 0x7f1a008d;

  public static final int dk_float_view_check = 0x7f1a008e;

  public static final int dk_float_view_check_draw = 0x7f1a008f;

  public static final int dk_float_view_check_info = 0x7f1a0090;

  public static final int dk_fragment_align_ruler_setting = 0x7f1a0091;

  public static final int dk_fragment_app_start_info = 0x7f1a0092;

  /**
   * The dk_fragment_ entries keep the same plain character ordering. Here "ap" sorts before "bl",
   * and the values rise by one: 0x92 gives way to 0x93.
   */
  public static final int dk_fragment_block_list = 0x7f1a0093;

  public static final int dk_fragment_block_monitor_index = 0x7f1a0094;

  public static final int dk_fragment_color_picker_setting = 0x7f1a0095;

  public static final int dk_fragment_comm_webview = 0x7f1a0096;

  public static final int dk_fragment_cpu_cache_log = 0x7f1a0097;

  public static final int dk_fragment_crash_capture_detail = 0x7f1a0098;

  public static final int dk_fragment_crash_capture_main = 0x7f1a0099;

  public static final int dk_fragment_crash_detail_info = 0x7f1a009a;

  public static final int dk_fragment_data_clean = 0x7f1a009b;

  public static final int dk_fragment_db_debug = 0x7f1a009c;

  public static final int dk_fragment_db_detail = 0x7f1a009d;

  public static final int dk_fragment_file_explorer = 0x7f1a009e;

  public static final int dk_fragment_file_manager_doc = 0x7f1a009f;

  public static final int dk_fragment_gps_mock = 0x7f1a00a0;

  public static final int dk_fragment_health = 0x7f1a00a1;

  public static final int dk_fragment_health_child0 = 0x7f1a00a2;

  public static final int dk_fragment_health_child1 = 0x7f1a00a3;

  public static final int dk_fragment_image_detail = 0x7f1a00a4;

  public static final int dk_fragment_kit_manager = 0x7f1a00a5;

  public static final int dk_fragment_large_img_list = 0x7f1a00a6;

  public static final int dk_fragment_layout_border_setting = 0x7f1a00a7;

  public static final int dk_fragment_log_info_setting = 0x7f1a00a8;

  public static final int dk_fragment_method_cost = 0x7f1a00a9;

  public static final int dk_fragment_mock_template_preview = 0x7f1a00aa;

  public static final int dk_fragment_monitor_data_upload_page = 0x7f1a00ab;

  public static final int dk_fragment_monitor_pagedata = 0x7f1a00ac;

  public static final int dk_fragment_monitor_pagedata_item = 0x7f1a00ad;

  public static final int dk_fragment_monitor_pagedata_item_item = 0x7f1a00ae;

  public static final int dk_fragment_more = 0x7f1a00af;

  public static final int dk_fragment_net_main_pager = 0x7f1a00b0;

  public static final int dk_fragment_net_mock = 0x7f1a00b1;

  public static final int dk_fragment_net_monitor = 0x7f1a00b2;

  /**
   * This field sorts after dk_fragment_net_monitor because "net_" and "netw" differ at '_' (0x5f)
   * against 'w' (0x77). An underscore sorts ahead of every lowercase letter.
   */
  public static final int dk_fragment_network_monitor_detail = 0x7f1a00b3;

  public static final int dk_fragment_network_monitor_list = 0x7f1a00b4;

  public static final int dk_fragment_network_summary_page = 0x7f1a00b5;

  public static final int dk_fragment_parameter = 0x7f1a00b6;

  /**
   * dk_fragment_parameter comes before this field because "pa" precedes "pe". Its value is one
   * more, 0x7f1a00b6 + 1 = 0x7f1a00b7.
   */
  public static final int dk_fragment_performance_large_picture_setting = 0x7f1a00b7;

  public static final int dk_fragment_simple_dokit_page = 0x7f1a00b8;

  public static final int dk_fragment_sp_show = 0x7f1a00b9;

  public static final int dk_fragment_sys_info = 0x7f1a00ba;

  public static final int dk_fragment_text_detail = 0x7f1a00bb;

  public static final int dk_fragment_third_lib_info = 0x7f1a00bc;

  public static final int dk_fragment_time_counter_index = 0x7f1a00bd;

  public static final int dk_fragment_time_counter_list = 0x7f1a00be;

  public static final int dk_fragment_top_activity = 0x7f1a00bf;

  public static final int dk_fragment_video_play = 0x7f1a00c0;

  public static final int dk_fragment_view_check = 0x7f1a00c1;

  public static final int dk_fragment_weak_network = 0x7f1a00c2;

  public static final int dk_fragment_web_door = 0x7f1a00c3;

  public static final int dk_fragment_web_door_default = 0x7f1a00c4;

  public static final int dk_home_title_bar = 0x7f1a00c5;

  public static final int dk_item_bar_chart = 0x7f1a00c6;

  public static final int dk_item_block_list = 0x7f1a00c7;

  public static final int dk_item_crash_history = 0x7f1a00c8;

  public static final int dk_item_data_clean = 0x7f1a00c9;

  public static final int dk_item_default_drop_down = 0x7f1a00ca;

  public static final int dk_item_file_info = 0x7f1a00cb;

  public static final int dk_item_group_exit = 0x7f1a00cc;

  public static final int dk_item_group_kit = 0x7f1a00cd;

  public static final int dk_item_group_kit_manager = 0x7f1a00ce;

  public static final int dk_item_group_mode = 0x7f1a00cf;

  public static final int dk_item_group_title = 0x7f1a00d0;

  public static final int dk_item_group_version = 0x7f1a00d1;

  public static final int dk_item_kit = 0x7f1a00d2;

  public static final int dk_item_large_img_list = 0x7f1a00d3;

  public static final int dk_item_layout_bottom_up_select_window = 0x7f1a00d4;

  /**
   * dk_item_localstorage precedes dk_item_log because "loc" and "log" differ at 'c' (0x63) against
   * 'g' (0x67).
   */
  public static final int dk_item_localstorage = 0x7f1a00d5;

  public static final int dk_item_log = 0x7f1a00d6;

  public static final int dk_item_more_content = 0x7f1a00d7;

  public static final int dk_item_more_header = 0x7f1a00d8;

  public static final int dk_item_network_list = 0x7f1a00d9;

  public static final int dk_item_performance_close = 0x7f1a00da;

  public static final int dk_item_performance_detail = 0x7f1a00db;

  public static final int dk_item_performance_wrap = 0x7f1a00dc;

  public static final int dk_item_setting = 0x7f1a00dd;

  /**
   * dk_item_sp_input holds 0x7f1a00de. kd_item_sp_input, further down, holds 0x7f1a0129. The two
   * names differ only in their first two characters, yet their positions and values are far apart.
   */
  public static final int dk_item_sp_input = 0x7f1a00de;

  public static final int dk_item_sys_info = 0x7f1a00df;

  public static final int dk_item_sys_title = 0x7f1a00e0;

  public static final int dk_item_text_content = 0x7f1a00e1;

  public static final int dk_item_third_lib_info = 0x7f1a00e2;

  public static final int dk_item_time_counter_list = 0x7f1a00e3;

  public static final int dk_item_tips_view = 0x7f1a00e4;

  public static final int dk_item_web_door_history = 0x7f1a00e5;

  public static final int dk_item_white_host = 0x7f1a00e6;

  public static final int dk_jsonviewer_layout_item_view = 0x7f1a00e7;

  public static final int dk_label_text_view = 0x7f1a00e8;

  public static final int dk_layout_localstorage_empty = 0x7f1a00e9;

  public static final int dk_layout_sessionstorage_empty = 0x7f1a00ea;

  public static final int dk_light_hint_layout = 0x7f1a00eb;

  public static final int dk_log_title_bar = 0x7f1a00ec;

  public static final int dk_main_launch_icon = 0x7f1a00ed;

  public static final int dk_mock_intercept_content_item = 0x7f1a00ee;

  public static final int dk_mock_template_content_item = 0x7f1a00ef;

  public static final int dk_mock_title_item = 0x7f1a00f0;

  public static final int dk_performance_close_wrap = 0x7f1a00f1;

  public static final int dk_performance_wrap = 0x7f1a00f2;

  public static final int dk_radio_button = 0x7f1a00f3;

  public static final int dk_radio_table_layout = 0x7f1a00f4;

  public static final int dk_radio_table_row = 0x7f1a00f5;

  public static final int dk_refresh_default_load_more = 0x7f1a00f6;

  public static final int dk_refresh_default_refresh_header = 0x7f1a00f7;

  public static final int dk_rv_empty_layout = 0x7f1a00f8;

  public static final int dk_rv_empty_layout2 = 0x7f1a00f9;

  /**
   * dk_title_bar and dk_tool_panel are placed by their second letter after the prefix, 'i' against
   * 'o'. The value keeps the one-step pattern at 0xfa.
   */
  public static final int dk_title_bar = 0x7f1a00fa;

  public static final int dk_tool_panel = 0x7f1a00fb;

  public static final int dk_tool_panel_old = 0x7f1a00fc;

  public static final int dk_video_layout = 0x7f1a00fd;

  public static final int dk_view_line_chart = 0x7f1a00fe;

  public static final int dk_view_network_detail_pager_title = 0x7f1a00ff;

  /**
   * The low half carries past a byte boundary here: 0x7f1a00ff + 1 = 0x7f1a0100. The step is still
   * exactly one, so 256 fields come before this one.
   */
  public static final int dk_view_network_request = 0x7f1a0100;

  public static final int dk_view_network_tab_layout = 0x7f1a0101;

  public static final int dk_volume_hint_layout = 0x7f1a0102;

  /**
   * This is the last dk_ field, at 0x103 = 259. The run of 141 fields ends here, and the doodle_
   * names begin next.
   */
  public static final int dk_zxing_activity_scanner = 0x7f1a0103;

  /**
   * doodle_ follows dk_ because 'k' (0x6b) precedes 'o' (0x6f) at the second character. The
   * doodle_ run spans 0x104 to 0x10b, which is 8 fields.
   */
  public static final int doodle_color_selector_dialog = 0x7f1a0104;

  public static final int doodle_create_bitmap = 0x7f1a0105;

  public static final int doodle_create_text = 0x7f1a0106;

  public static final int doodle_dialog = 0x7f1a0107;

  public static final int doodle_imageselector_item = 0x7f1a0108;

  public static final int doodle_layout = 0x7f1a0109;

  public static final int doodle_layout_image_selector = 0x7f1a010a;

  public static final int doodle_title_bar = 0x7f1a010b;

  /**
   * This field follows doodle_title_bar because "doo" and "dow" first differ at 'o' (0x6f) against
   * 'w' (0x77).
   */
  public static final int download_confirm_dialog = 0x7f1a010c;

  public static final int edit_bar_layout = 0x7f1a010d;

  public static final int edit_bar_two_layout = 0x7f1a010e;

  /**
   * This opens the exo_ run, 0x10f to 0x119. That is positions 271 through 281, or 11 fields.
   */
  public static final int exo_list_divider = 0x7f1a010f;

  public static final int exo_player_control_view = 0x7f1a0110;

  public static final int exo_player_view = 0x7f1a0111;

  public static final int exo_styled_player_control_ffwd_button = 0x7f1a0112;

  public static final int exo_styled_player_control_rewind_button = 0x7f1a0113;

  public static final int exo_styled_player_control_view = 0x7f1a0114;

  public static final int exo_styled_player_view = 0x7f1a0115;

  public static final int exo_styled_settings_list = 0x7f1a0116;

  public static final int exo_styled_settings_list_item = 0x7f1a0117;

  public static final int exo_styled_sub_settings_list_item = 0x7f1a0118;

  public static final int exo_track_selection_dialog = 0x7f1a0119;

  /**
   * This opens the fragment_ run, 0x11a to 0x11f, which is 6 fields. fragment_license_dialog
   * precedes fragment_local_feed because 'i' comes before 'o'.
   */
  public static final int fragment_license_dialog = 0x7f1a011a;

  public static final int fragment_local_feed = 0x7f1a011b;

  public static final int fragment_main = 0x7f1a011c;

  public static final int fragment_my_works = 0x7f1a011d;

  public static final int fragment_temp_layout = 0x7f1a011e;

  public static final int fragment_user = 0x7f1a011f;

  public static final int gdt_layout_unified_view = 0x7f1a0120;

  public static final int gdt_native_interstitial_custom_view = 0x7f1a0121;

  /**
   * This opens the item_ run, 0x122 to 0x128. That is positions 290 through 296, or 7 fields.
   */
  public static final int item_duplicate = 0x7f1a0122;

  public static final int item_filter = 0x7f1a0123;

  public static final int item_red_packet_marquee = 0x7f1a0124;

  public static final int item_reward_history = 0x7f1a0125;

  public static final int item_thumbnail = 0x7f1a0126;

  public static final int item_user_file = 0x7f1a0127;

  public static final int item_vip_combo = 0x7f1a0128;

  public static final int kd_item_sp_input = 0x7f1a0129;

  /**
   * Both ks_ fields sort before every ksad_ field because "ks_" and "ksa" differ at '_' (0x5f),
   * which is less than 'a' (0x61).
   */
  public static final int ks_layout_unified_view = 0x7f1a012a;

  public static final int ks_native_interstitial_custom_view = 0x7f1a012b;

  /**
   * This opens the ksad_ run, the longest unbroken prefix run here. It spans 0x12c to 0x1c0, which
   * is positions 300 through 448, or 149 fields.
   */
  public static final int ksad_activity_ad_land_page = 0x7f1a012c;

  public static final int ksad_activity_ad_video_webview = 0x7f1a012d;

  public static final int ksad_activity_ad_webview = 0x7f1a012e;

  public static final int ksad_activity_apk_info_landscape = 0x7f1a012f;

  public static final int ksad_activity_feed_download = 0x7f1a0130;

  public static final int ksad_activity_fullscreen_native = 0x7f1a0131;

  public static final int ksad_activity_fullscreen_tk = 0x7f1a0132;

  public static final int ksad_activity_fullscreen_video_legacy = 0x7f1a0133;

  public static final int ksad_activity_land_page_horizontal = 0x7f1a0134;

  /**
   * ksad_activity_land_page_horizontal precedes this field because "land_" and "landp" differ at
   * '_' against 'p'. The two values are 0x134 and 0x135.
   */
  public static final int ksad_activity_landpage = 0x7f1a0135;

  public static final int ksad_activity_playable = 0x7f1a0136;

  public static final int ksad_activity_preview_topbar = 0x7f1a0137;

  public static final int ksad_activity_reward_neo = 0x7f1a0138;

  public static final int ksad_activity_reward_neo_native = 0x7f1a0139;

  public static final int ksad_activity_reward_preview = 0x7f1a013a;

  public static final int ksad_activity_reward_video_legacy = 0x7f1a013b;

  public static final int ksad_activity_simple_ad_webview = 0x7f1a013c;

  public static final int ksad_activity_title_bar = 0x7f1a013d;

  /**
   * ksad_ad_* names follow all ksad_activity_* names because "ac" precedes "ad". The value
   * continues with no gap at 0x13e.
   */
  public static final int ksad_ad_land_page_native = 0x7f1a013e;

  public static final int ksad_ad_landingpage_layout = 0x7f1a013f;

  public static final int ksad_ad_web_card_layout = 0x7f1a0140;

  public static final int ksad_app_score = 0x7f1a0141;

  public static final int ksad_author_icon = 0x7f1a0142;

  public static final int ksad_auto_close = 0x7f1a0143;

  public static final int ksad_card_tips = 0x7f1a0144;

  public static final int ksad_common_app_card = 0x7f1a0145;

  public static final int ksad_common_app_card_land = 0x7f1a0146;

  public static final int ksad_content_alliance_toast = 0x7f1a0147;

  public static final int ksad_content_alliance_toast_2 = 0x7f1a0148;

  public static final int ksad_content_alliance_toast_light = 0x7f1a0149;

  public static final int ksad_datail_webview_container = 0x7f1a014a;

  public static final int ksad_detail_webview = 0x7f1a014b;

  public static final int ksad_download_dialog_layout = 0x7f1a014c;

  public static final int ksad_download_progress_bar = 0x7f1a014d;

  public static final int ksad_download_progress_layout = 0x7f1a014e;

  public static final int ksad_draw_card_app = 0x7f1a014f;

  public static final int ksad_draw_card_h5 = 0x7f1a0150;

  public static final int ksad_draw_download_bar = 0x7f1a0151;

  public static final int ksad_draw_layout = 0x7f1a0152;

  public static final int ksad_draw_video_tailframe = 0x7f1a0153;

  public static final int ksad_endcard_close_view = 0x7f1a0154;

  public static final int ksad_feed_app_download = 0x7f1a0155;

  public static final int ksad_feed_label_dislike = 0x7f1a0156;

  public static final int ksad_feed_open_h5 = 0x7f1a0157;

  public static final int ksad_feed_shake = 0x7f1a0158;

  public static final int ksad_feed_text_above_group_image = 0x7f1a0159;

  public static final int ksad_feed_text_above_image = 0x7f1a015a;

  public static final int ksad_feed_text_above_video = 0x7f1a015b;

  public static final int ksad_feed_text_below_image = 0x7f1a015c;

  public static final int ksad_feed_text_below_video = 0x7f1a015d;

  public static final int ksad_feed_text_immerse_image = 0x7f1a015e;

  public static final int ksad_feed_text_left_image = 0x7f1a015f;

  public static final int ksad_feed_text_right_image = 0x7f1a0160;

  public static final int ksad_feed_tkview = 0x7f1a0161;

  public static final int ksad_feed_video = 0x7f1a0162;

  public static final int ksad_feed_video_palyer_controller = 0x7f1a0163;

  public static final int ksad_feed_webview = 0x7f1a0164;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f1a0165;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f1a0166;

  public static final int ksad_hand_slide = 0x7f1a0167;

  public static final int ksad_image_player_sweep = 0x7f1a0168;

  public static final int ksad_install_dialog = 0x7f1a0169;

  public static final int ksad_install_tips = 0x7f1a016a;

  public static final int ksad_install_tips_bottom = 0x7f1a016b;

  /**
   * The ksad_install_* fields precede this field because "ins" and "int" differ at 's' (0x73)
   * against 't' (0x74).
   */
  public static final int ksad_interstitial = 0x7f1a016c;

  public static final int ksad_interstitial_aggregate_manual_tips = 0x7f1a016d;

  public static final int ksad_interstitial_download = 0x7f1a016e;

  public static final int ksad_interstitial_exit_intercept_dialog = 0x7f1a016f;

  public static final int ksad_interstitial_left_slide_to_next = 0x7f1a0170;

  public static final int ksad_interstitial_multi_ad = 0x7f1a0171;

  public static final int ksad_interstitial_native = 0x7f1a0172;

  public static final int ksad_interstitial_native_above = 0x7f1a0173;

  public static final int ksad_interstitial_native_element = 0x7f1a0174;

  public static final int ksad_interstitial_right_slide_to_return = 0x7f1a0175;

  public static final int ksad_interstitial_toast_layout = 0x7f1a0176;

  public static final int ksad_layout_splash_slideview = 0x7f1a0177;

  public static final int ksad_live_origin_dialog = 0x7f1a0178;

  public static final int ksad_live_subscribe_card = 0x7f1a0179;

  public static final int ksad_live_subscribe_dialog = 0x7f1a017a;

  public static final int ksad_live_subscribe_end_dialog = 0x7f1a017b;

  public static final int ksad_logo_layout = 0x7f1a017c;

  public static final int ksad_native_live_layout = 0x7f1a017d;

  public static final int ksad_native_video_layout = 0x7f1a017e;

  public static final int ksad_no_title_common_dialog_content_layout = 0x7f1a017f;

  /**
   * This field follows ksad_no_title_common_dialog_content_layout because "no_" and "not" differ
   * at '_' against 't'.
   */
  public static final int ksad_notification_download_completed = 0x7f1a0180;

  public static final int ksad_notification_download_progress_with_control = 0x7f1a0181;

  public static final int ksad_notification_download_progress_without_control = 0x7f1a0182;

  public static final int ksad_playable_end_info = 0x7f1a0183;

  public static final int ksad_playable_pre_tips = 0x7f1a0184;

  public static final int ksad_promote_ad_click = 0x7f1a0185;

  public static final int ksad_push_ad_container = 0x7f1a0186;

  public static final int ksad_reward_actionbar_live_shop = 0x7f1a0187;

  public static final int ksad_reward_actionbar_origin_live_base = 0x7f1a0188;

  public static final int ksad_reward_apk_info_card = 0x7f1a0189;

  public static final int ksad_reward_apk_info_card_native = 0x7f1a018a;

  public static final int ksad_reward_apk_info_card_tag_item = 0x7f1a018b;

  public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f1a018c;

  public static final int ksad_reward_coupon_dialog = 0x7f1a018d;

  public static final int ksad_reward_detail_top_toolbar = 0x7f1a018e;

  public static final int ksad_reward_end_top_toolbar = 0x7f1a018f;

  public static final int ksad_reward_jinniu_dialog = 0x7f1a0190;

  public static final int ksad_reward_jinniu_end = 0x7f1a0191;

  public static final int ksad_reward_live_end_page = 0x7f1a0192;

  public static final int ksad_reward_order_card = 0x7f1a0193;

  public static final int ksad_reward_order_card_coupon = 0x7f1a0194;

  public static final int ksad_reward_order_dialog = 0x7f1a0195;

  public static final int ksad_reward_order_end_dialog = 0x7f1a0196;

  public static final int ksad_reward_order_jinniu = 0x7f1a0197;

  public static final int ksad_reward_playend_native = 0x7f1a0198;

  public static final int ksad_reward_task_dialog_dash = 0x7f1a0199;

  public static final int ksad_reward_task_launch_app_dialog = 0x7f1a019a;

  public static final int ksad_reward_task_step_item_checked = 0x7f1a019b;

  public static final int ksad_reward_task_step_item_unchecked = 0x7f1a019c;

  public static final int ksad_reward_time_close_dialog = 0x7f1a019d;

  public static final int ksad_reward_video_area = 0x7f1a019e;

  public static final int ksad_shake_center = 0x7f1a019f;

  public static final int ksad_shake_tips_title = 0x7f1a01a0;

  public static final int ksad_skip_view = 0x7f1a01a1;

  public static final int ksad_splash_action_native = 0x7f1a01a2;

  public static final int ksad_splash_bottom_view = 0x7f1a01a3;

  public static final int ksad_splash_end_card_native = 0x7f1a01a4;

  public static final int ksad_splash_rotate_layout = 0x7f1a01a5;

  public static final int ksad_splash_screen_layout = 0x7f1a01a6;

  public static final int ksad_splash_shake_layout = 0x7f1a01a7;

  public static final int ksad_splash_slidelayout = 0x7f1a01a8;

  public static final int ksad_split_land_page = 0x7f1a01a9;

  public static final int ksad_split_mini_video = 0x7f1a01aa;

  public static final int ksad_tk_page = 0x7f1a01ab;

  public static final int ksad_toast_corner = 0x7f1a01ac;

  public static final int ksad_video_action_bar_landscape_layout = 0x7f1a01ad;

  public static final int ksad_video_action_bar_portrait_layout = 0x7f1a01ae;

  /**
   * ksad_video_actionbar_* names come after both ksad_video_action_bar_* names because "action_"
   * and "actionb" differ at '_' (0x5f) against 'b' (0x62).
   */
  public static final int ksad_video_actionbar_app_landscape = 0x7f1a01af;

  public static final int ksad_video_actionbar_app_portrait = 0x7f1a01b0;

  public static final int ksad_video_actionbar_h5 = 0x7f1a01b1;

  public static final int ksad_video_close_dialog = 0x7f1a01b2;

  public static final int ksad_video_close_extend_dialog = 0x7f1a01b3;

  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f1a01b4;

  public static final int ksad_video_tf_bar_app_landscape = 0x7f1a01b5;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f1a01b6;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f1a01b7;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f1a01b8;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f1a01b9;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f1a01ba;

  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f1a01bb;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f1a01bc;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f1a01bd;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f1a01be;

  public static final int ksad_video_tk_dialog_layout = 0x7f1a01bf;

  /**
   * This is the last ksad_ field, at 0x1c0 = 448. The 149-field run therefore ends at 448 - 300 +
   * 1 = 149.
   */
  public static final int ksad_web_exit_intercept_content_layout = 0x7f1a01c0;

  /**
   * This opens the layout_ run, 0x1c1 to 0x1cb, which is 11 fields. layout_ follows ksad_ because
   * 'k' precedes 'l'.
   */
  public static final int layout_empty = 0x7f1a01c1;

  public static final int layout_mock_pos_adjust = 0x7f1a01c2;

  public static final int layout_scrollview_down = 0x7f1a01c3;

  public static final int layout_scrollview_left = 0x7f1a01c4;

  public static final int layout_scrollview_right = 0x7f1a01c5;

  public static final int layout_scrollview_up = 0x7f1a01c6;

  public static final int layout_splash_native = 0x7f1a01c7;

  public static final int layout_top = 0x7f1a01c8;

  public static final int layout_video_play = 0x7f1a01c9;

  public static final int layout_webview_ad = 0x7f1a01ca;

  public static final int layout_webview_sg = 0x7f1a01cb;

  public static final int ll_play_video_view = 0x7f1a01cc;

  public static final int marqueeview_item_view = 0x7f1a01cd;

  /**
   * This opens the material_ run, 0x1ce to 0x1db, which is 14 fields. mtrl_ names come after it,
   * with one other field placed between the two runs.
   */
  public static final int material_chip_input_combo = 0x7f1a01ce;

  public static final int material_clock_display = 0x7f1a01cf;

  public static final int material_clock_display_divider = 0x7f1a01d0;

  public static final int material_clock_period_toggle = 0x7f1a01d1;

  public static final int material_clock_period_toggle_land = 0x7f1a01d2;

  /**
   * This field follows material_clock_period_toggle_land because "clock_" and "clockf" differ at
   * '_' against 'f'.
   */
  public static final int material_clockface_textview = 0x7f1a01d3;

  public static final int material_clockface_view = 0x7f1a01d4;

  public static final int material_radial_view_group = 0x7f1a01d5;

  public static final int material_textinput_timepicker = 0x7f1a01d6;

  /**
   * material_textinput_timepicker precedes this field because "te" and "ti" differ at 'e' against
   * 'i'. Likewise material_time_input precedes material_timepicker because '_' precedes 'p'.
   */
  public static final int material_time_chip = 0x7f1a01d7;

  public static final int material_time_input = 0x7f1a01d8;

  public static final int material_timepicker = 0x7f1a01d9;

  public static final int material_timepicker_dialog = 0x7f1a01da;

  public static final int material_timepicker_textinput_display = 0x7f1a01db;

  /**
   * mobads_cutom_notification_layout falls between the material_ and mtrl_ runs because its second
   * letter 'o' lies between 'a' and 't'.
   */
  public static final int mobads_cutom_notification_layout = 0x7f1a01dc;

  /**
   * This opens the mtrl_ run, 0x1dd to 0x1f9. That is positions 477 through 505, or 29 fields.
   */
  public static final int mtrl_alert_dialog = 0x7f1a01dd;

  public static final int mtrl_alert_dialog_actions = 0x7f1a01de;

  public static final int mtrl_alert_dialog_title = 0x7f1a01df;

  public static final int mtrl_alert_select_dialog_item = 0x7f1a01e0;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f1a01e1;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f1a01e2;

  public static final int mtrl_calendar_day = 0x7f1a01e3;

  public static final int mtrl_calendar_day_of_week = 0x7f1a01e4;

  /**
   * This field comes after mtrl_calendar_day_of_week because "day_" and "days" differ at '_'
   * against 's'. The plural sorts later even though it is a longer word.
   */
  public static final int mtrl_calendar_days_of_week = 0x7f1a01e5;

  public static final int mtrl_calendar_horizontal = 0x7f1a01e6;

  public static final int mtrl_calendar_month = 0x7f1a01e7;

  public static final int mtrl_calendar_month_labeled = 0x7f1a01e8;

  public static final int mtrl_calendar_month_navigation = 0x7f1a01e9;

  /**
   * mtrl_calendar_month_navigation precedes this field for the same reason: '_' sorts ahead of
   * 's'.
   */
  public static final int mtrl_calendar_months = 0x7f1a01ea;

  public static final int mtrl_calendar_vertical = 0x7f1a01eb;

  public static final int mtrl_calendar_year = 0x7f1a01ec;

  public static final int mtrl_layout_snackbar = 0x7f1a01ed;

  public static final int mtrl_layout_snackbar_include = 0x7f1a01ee;

  public static final int mtrl_navigation_rail_item = 0x7f1a01ef;

  public static final int mtrl_picker_actions = 0x7f1a01f0;

  public static final int mtrl_picker_dialog = 0x7f1a01f1;

  public static final int mtrl_picker_fullscreen = 0x7f1a01f2;

  public static final int mtrl_picker_header_dialog = 0x7f1a01f3;

  public static final int mtrl_picker_header_fullscreen = 0x7f1a01f4;

  public static final int mtrl_picker_header_selection_text = 0x7f1a01f5;

  public static final int mtrl_picker_header_title_text = 0x7f1a01f6;

  public static final int mtrl_picker_header_toggle = 0x7f1a01f7;

  public static final int mtrl_picker_text_input_date = 0x7f1a01f8;

  public static final int mtrl_picker_text_input_date_range = 0x7f1a01f9;

  /**
   * This opens the notification_ run, 0x1fa to 0x208. That is positions 506 through 520, or 15
   * fields.
   */
  public static final int notification_action = 0x7f1a01fa;

  public static final int notification_action_tombstone = 0x7f1a01fb;

  public static final int notification_media_action = 0x7f1a01fc;

  public static final int notification_media_cancel_action = 0x7f1a01fd;

  public static final int notification_template_big_media = 0x7f1a01fe;

  public static final int notification_template_big_media_custom = 0x7f1a01ff;

  /**
   * The low half crosses another byte boundary: 0x7f1a01ff + 1 = 0x7f1a0200. Exactly 512 fields
   * come before this one.
   */
  public static final int notification_template_big_media_narrow = 0x7f1a0200;

  public static final int notification_template_big_media_narrow_custom = 0x7f1a0201;

  public static final int notification_template_custom_big = 0x7f1a0202;

  public static final int notification_template_icon_group = 0x7f1a0203;

  public static final int notification_template_lines_media = 0x7f1a0204;

  public static final int notification_template_media = 0x7f1a0205;

  public static final int notification_template_media_custom = 0x7f1a0206;

  public static final int notification_template_part_chronometer = 0x7f1a0207;

  public static final int notification_template_part_time = 0x7f1a0208;

  public static final int permissionx_default_dialog_layout = 0x7f1a0209;

  public static final int permissionx_permission_item = 0x7f1a020a;

  public static final int pop_bubble_edit_view = 0x7f1a020b;

  public static final int pop_bubble_view = 0x7f1a020c;

  /**
   * This field follows both pop_bubble_* fields because "pop_" and "popw" differ at '_' against
   * 'w'.
   */
  public static final int popwindow_check_mark = 0x7f1a020d;

  /**
   * This opens the ps_ run, 0x20e to 0x223. That is positions 526 through 547, or 22 fields.
   */
  public static final int ps_activity_container = 0x7f1a020e;

  public static final int ps_album_folder_item = 0x7f1a020f;

  public static final int ps_alert_dialog = 0x7f1a0210;

  public static final int ps_bottom_nav_bar = 0x7f1a0211;

  public static final int ps_common_dialog = 0x7f1a0212;

  public static final int ps_complete_selected_layout = 0x7f1a0213;

  public static final int ps_custom_preview_image = 0x7f1a0214;

  public static final int ps_dialog_camera_selected = 0x7f1a0215;

  public static final int ps_empty = 0x7f1a0216;

  public static final int ps_fragment_preview = 0x7f1a0217;

  public static final int ps_fragment_selector = 0x7f1a0218;

  public static final int ps_item_grid_audio = 0x7f1a0219;

  public static final int ps_item_grid_camera = 0x7f1a021a;

  public static final int ps_item_grid_image = 0x7f1a021b;

  public static final int ps_item_grid_video = 0x7f1a021c;

  public static final int ps_preview_audio = 0x7f1a021d;

  public static final int ps_preview_gallery_item = 0x7f1a021e;

  public static final int ps_preview_image = 0x7f1a021f;

  public static final int ps_preview_video = 0x7f1a0220;

  public static final int ps_remind_dialog = 0x7f1a0221;

  public static final int ps_title_bar = 0x7f1a0222;

  public static final int ps_window_folder = 0x7f1a0223;

  public static final int rl_current_layout = 0x7f1a0224;

  public static final int rl_edit_content = 0x7f1a0225;

  public static final int rxffmpeg_player_controller = 0x7f1a0226;

  public static final int select_dialog_item_material = 0x7f1a0227;

  public static final int select_dialog_multichoice_material = 0x7f1a0228;

  public static final int select_dialog_singlechoice_material = 0x7f1a0229;

  public static final int support_simple_spinner_dropdown_item = 0x7f1a022a;

  /**
   * This opens the test_ run, 0x22b to 0x234, which is 10 fields. test_toolbar precedes its three
   * longer variants because a prefix sorts first.
   */
  public static final int test_action_chip = 0x7f1a022b;

  public static final int test_chip_zero_corner_radius = 0x7f1a022c;

  public static final int test_design_checkbox = 0x7f1a022d;

  public static final int test_design_radiobutton = 0x7f1a022e;

  public static final int test_navigation_bar_item_layout = 0x7f1a022f;

  public static final int test_reflow_chipgroup = 0x7f1a0230;

  public static final int test_toolbar = 0x7f1a0231;

  public static final int test_toolbar_custom_background = 0x7f1a0232;

  public static final int test_toolbar_elevation = 0x7f1a0233;

  public static final int test_toolbar_surface = 0x7f1a0234;

  public static final int text_view_with_line_height_from_appearance = 0x7f1a0235;

  public static final int text_view_with_line_height_from_layout = 0x7f1a0236;

  public static final int text_view_with_line_height_from_style = 0x7f1a0237;

  public static final int text_view_with_theme_line_height = 0x7f1a0238;

  /**
   * This field follows text_view_with_theme_line_height because "with_" and "witho" differ at '_'
   * against 'o'.
   */
  public static final int text_view_without_line_height = 0x7f1a0239;

  /**
   * tt_appdownloader_notification_layout precedes all ttdownloader_* names because "tt_" and "ttd"
   * differ at '_' (0x5f) against 'd' (0x64).
   */
  public static final int tt_appdownloader_notification_layout = 0x7f1a023a;

  public static final int ttdownloader_activity_app_detail_info = 0x7f1a023b;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f1a023c;

  public static final int ttdownloader_dialog_appinfo = 0x7f1a023d;

  public static final int ttdownloader_dialog_select_operation = 0x7f1a023e;

  public static final int ttdownloader_item_permission = 0x7f1a023f;

  public static final int utils_toast_view = 0x7f1a0240;

  /**
   * This is the final field. Its low half is 0x241 = 577, so there are 578 fields, and its value
   * is 2132410368 + 577 = 2132410945. To keep the one-step, name-sorted pattern, a field added in
   * the middle would require every later value to rise by one.
   */
  public static final int video_thumb_item_layout = 0x7f1a0241;

  /**
   * The only constructor is private, so Java adds no public default constructor and no code
   * outside the class can create an instance. Nothing inside the class calls it either.
   */
  private R$layout() {}
}
