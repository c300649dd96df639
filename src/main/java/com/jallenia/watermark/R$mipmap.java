/*
 * Gives every mipmap image a fixed int identifier, so code can refer to an image by number instead
 * of by file name. The constants form one dense run: names are sorted by character code, and
 * values start at 2132541440 and rise by exactly one per entry. So ad_close is the base, and
 * video_overlay_trans, the 271st entry, is base + 270 = 2132541710. The class has no state and no
 * behaviour, and callers read each static value without an instance.
 */
package com.jallenia.watermark;

/**
 * Final and holding only static constants, so it cannot be subclassed and is used purely as a
 * namespace. The dollar sign is a legal identifier character, so R$mipmap is this top-level
 * class's whole name, and code reaches a member as R$mipmap.ad_close.
 */
public final class R$mipmap {
  /**
   * The private constructor blocks instantiation. Without it Java would add a public no-argument
   * constructor that builds objects with nothing in them.
   */
  private R$mipmap() {
  }

  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant.
   * The compiler copies the number into every class that reads it, so changing a value here does
   * nothing for callers until they are recompiled. The same property lets these names serve as
   * switch case labels.
   */
  public static final int ad_close = 2132541440;

  public static final int beizi_icon_arrow_fold = 2132541441;

  public static final int beizi_icon_arrow_unfold = 2132541442;

  public static final int beizi_icon_close = 2132541443;

  public static final int beizi_icon_download = 2132541444;

  /**
   * Any entry's value is its zero-based position in this list plus 2132541440. For example,
   * bg_main_top sits at position 5, so its value is 2132541440 + 5 = 2132541445, and any name can
   * be checked by counting entries.
   */
  public static final int bg_main_top = 2132541445;

  public static final int bg_main_top_banner = 2132541446;

  public static final int bg_main_top_banner2 = 2132541447;

  public static final int bigicon_center = 2132541448;

  public static final int bigicon_timeout_small = 2132541449;

  /**
   * bubble1 to bubble8 take 2132541450 to 2132541457. The spelled-out bubbleone to bubbleeight
   * come after them, starting at 2132541458, because digit characters sort below letters.
   */
  public static final int bubble1 = 2132541450;

  public static final int bubble2 = 2132541451;

  public static final int bubble3 = 2132541452;

  public static final int bubble4 = 2132541453;

  public static final int bubble5 = 2132541454;

  public static final int bubble6 = 2132541455;

  public static final int bubble7 = 2132541456;

  public static final int bubble8 = 2132541457;

  /**
   * bubbleeight (2132541458) comes before bubblefive (2132541459) because the spelled words, not
   * the numbers they name, set the order. Code that steps through these values by adding one
   * therefore does not visit them in counting order.
   */
  public static final int bubbleeight = 2132541458;

  public static final int bubblefive = 2132541459;

  public static final int bubblefour = 2132541460;

  public static final int bubbleone = 2132541461;

  public static final int bubbleseven = 2132541462;

  public static final int bubblesix = 2132541463;

  public static final int bubblethree = 2132541464;

  public static final int bubbletwo = 2132541465;

  /**
   * The camera_ entries take six consecutive values, 2132541466 to 2132541471. The normal and
   * selected pair sit next to each other at 2132541470 and 2132541471.
   */
  public static final int camera_delete = 2132541466;

  public static final int camera_play = 2132541467;

  public static final int camera_rotate = 2132541468;

  public static final int camera_scaling = 2132541469;

  public static final int camera_select_normal = 2132541470;

  public static final int camera_select_selected = 2132541471;

  public static final int dialog_cancle = 2132541472;

  /**
   * The dk_ entries run without a gap from dk_align_ruler at base + 33 = 2132541473 to
   * dk_web_door_history_qrcode at base + 136 = 2132541576. That is 104 values, and no other prefix
   * is mixed into the run.
   */
  public static final int dk_align_ruler = 2132541473;

  public static final int dk_arrow_bottom = 2132541474;

  public static final int dk_arrow_normal = 2132541475;

  public static final int dk_arrow_open = 2132541476;

  public static final int dk_arrow_right = 2132541477;

  public static final int dk_arrow_selected = 2132541478;

  public static final int dk_arrow_unselected = 2132541479;

  public static final int dk_block_monitor = 2132541480;

  public static final int dk_brvah_sample_footer_loading = 2132541481;

  public static final int dk_checkbox_checked = 2132541482;

  public static final int dk_checkbox_unchecked = 2132541483;

  public static final int dk_close_icon = 2132541484;

  public static final int dk_close_icon_big = 2132541485;

  public static final int dk_close_white = 2132541486;

  public static final int dk_color_picker = 2132541487;

  public static final int dk_cpu = 2132541488;

  public static final int dk_crash_catch = 2132541489;

  public static final int dk_custom = 2132541490;

  public static final int dk_data_clean = 2132541491;

  public static final int dk_db_view = 2132541492;

  public static final int dk_dir_icon = 2132541493;

  public static final int dk_doraemon = 2132541494;

  public static final int dk_egg = 2132541495;

  public static final int dk_file_db = 2132541496;

  public static final int dk_file_explorer = 2132541497;

  public static final int dk_file_icon = 2132541498;

  public static final int dk_file_manager_banner = 2132541499;

  public static final int dk_float_button = 2132541500;

  public static final int dk_frame_hist = 2132541501;

  public static final int dk_gps_mock = 2132541502;

  public static final int dk_health = 2132541503;

  public static final int dk_health_bg = 2132541504;

  public static final int dk_health_next_page = 2132541505;

  public static final int dk_health_start = 2132541506;

  public static final int dk_health_stop = 2132541507;

  public static final int dk_health_title_bg = 2132541508;

  public static final int dk_ic_light_hint = 2132541509;

  /**
   * The pause and play icons each come in three states, with plain, _disable and _pressed on
   * consecutive values. For example, dk_ic_pause is 2132541510 and dk_ic_pause_pressed is
   * 2132541512.
   */
  public static final int dk_ic_pause = 2132541510;

  public static final int dk_ic_pause_disable = 2132541511;

  public static final int dk_ic_pause_pressed = 2132541512;

  public static final int dk_ic_play = 2132541513;

  public static final int dk_ic_play_disable = 2132541514;

  public static final int dk_ic_play_pressed = 2132541515;

  public static final int dk_ic_screen = 2132541516;

  public static final int dk_ic_volume = 2132541517;

  public static final int dk_ic_volume_hint = 2132541518;

  public static final int dk_icon_complete = 2132541519;

  public static final int dk_icon_file_manager = 2132541520;

  public static final int dk_icon_h5help = 2132541521;

  public static final int dk_icon_third_lib = 2132541522;

  public static final int dk_jpg_icon = 2132541523;

  public static final int dk_kit_devlop = 2132541524;

  public static final int dk_kit_item_checked = 2132541525;

  public static final int dk_kit_item_normal = 2132541526;

  public static final int dk_kit_local_lang = 2132541527;

  public static final int dk_kit_s_runing = 2132541528;

  public static final int dk_lbs_bus = 2132541529;

  public static final int dk_lbs_car = 2132541530;

  public static final int dk_lbs_end = 2132541531;

  public static final int dk_lbs_man = 2132541532;

  public static final int dk_lbs_start = 2132541533;

  public static final int dk_lbs_through = 2132541534;

  public static final int dk_log_info = 2132541535;

  public static final int dk_logo = 2132541536;

  public static final int dk_method_cost = 2132541537;

  public static final int dk_mock_highlight = 2132541538;

  public static final int dk_mock_location = 2132541539;

  public static final int dk_mock_location_route = 2132541540;

  public static final int dk_mock_normal = 2132541541;

  public static final int dk_more_icon = 2132541542;

  public static final int dk_net_mock = 2132541543;

  public static final int dk_net_monitor = 2132541544;

  /**
   * dk_net_work_monitor_list comes after dk_net_monitor because, at the first difference, m (109)
   * sorts below w (119). The ordering works on single characters, not on whole words.
   */
  public static final int dk_net_work_monitor_list = 2132541545;

  public static final int dk_net_work_monitor_list_selected = 2132541546;

  public static final int dk_net_work_monitor_summary = 2132541547;

  public static final int dk_net_work_monitor_summary_selected = 2132541548;

  /**
   * dk_network_bar (2132541549) comes after dk_net_work_monitor_summary_selected (2132541548)
   * because, at the fourth character of net_ against netw, the underscore (95) sorts below w
   * (119).
   */
  public static final int dk_network_bar = 2132541549;

  public static final int dk_network_filter_bg = 2132541550;

  public static final int dk_network_pie = 2132541551;

  public static final int dk_next_icon = 2132541552;

  public static final int dk_performance_down_arrow = 2132541553;

  public static final int dk_performance_large_picture = 2132541554;

  public static final int dk_performance_up_arrow = 2132541555;

  public static final int dk_pre_icon = 2132541556;

  public static final int dk_ram = 2132541557;

  public static final int dk_refresh_arrow = 2132541558;

  public static final int dk_refresh_cpmplete_icon = 2132541559;

  public static final int dk_search = 2132541560;

  public static final int dk_search_icon = 2132541561;

  public static final int dk_shadow_bottom = 2132541562;

  public static final int dk_sp_modify = 2132541563;

  public static final int dk_sys_info = 2132541564;

  public static final int dk_template_highlight = 2132541565;

  public static final int dk_template_normal = 2132541566;

  public static final int dk_temporary_close = 2132541567;

  public static final int dk_time_counter = 2132541568;

  public static final int dk_txt_icon = 2132541569;

  public static final int dk_ui_performance = 2132541570;

  public static final int dk_view_border = 2132541571;

  public static final int dk_view_check = 2132541572;

  public static final int dk_weak_network = 2132541573;

  public static final int dk_web_door = 2132541574;

  public static final int dk_web_door_history_item_magnifier = 2132541575;

  public static final int dk_web_door_history_qrcode = 2132541576;

  /**
   * The ic_ entries begin at ic_ad1 = 2132541577, one above the last dk_ value. Neighbouring
   * prefixes share the number line with no gap between them.
   */
  public static final int ic_ad1 = 2132541577;

  public static final int ic_ad2 = 2132541578;

  public static final int ic_agreement_1 = 2132541579;

  public static final int ic_agreement_2 = 2132541580;

  public static final int ic_agreement_3 = 2132541581;

  public static final int ic_agreement_4 = 2132541582;

  public static final int ic_agreement_5 = 2132541583;

  public static final int ic_agreement_6 = 2132541584;

  public static final int ic_change_bgm = 2132541585;

  public static final int ic_cm_undo = 2132541586;

  public static final int ic_current = 2132541587;

  public static final int ic_dialog_cancle = 2132541588;

  public static final int ic_dialog_confrim = 2132541589;

  public static final int ic_dismiss = 2132541590;

  public static final int ic_empty = 2132541591;

  public static final int ic_filter_langman = 2132541592;

  public static final int ic_is_vip = 2132541593;

  public static final int ic_left_row = 2132541594;

  public static final int ic_left_row_black = 2132541595;

  public static final int ic_login_bg = 2132541596;

  public static final int ic_main_tag = 2132541597;

  public static final int ic_nav_first = 2132541598;

  public static final int ic_nav_first_grey = 2132541599;

  public static final int ic_nav_fourth = 2132541600;

  public static final int ic_nav_fourth_grey = 2132541601;

  public static final int ic_nav_second = 2132541602;

  public static final int ic_nav_second_grey = 2132541603;

  public static final int ic_not_vip = 2132541604;

  public static final int ic_open_vip_bg = 2132541605;

  public static final int ic_open_vip_finsh = 2132541606;

  /**
   * ic_open_vip_ic1 to ic_open_vip_ic8 fill 2132541607 to 2132541614. Here a single digit suffix
   * does follow counting order, because no two-digit suffix joins the group.
   */
  public static final int ic_open_vip_ic1 = 2132541607;

  public static final int ic_open_vip_ic2 = 2132541608;

  public static final int ic_open_vip_ic3 = 2132541609;

  public static final int ic_open_vip_ic4 = 2132541610;

  public static final int ic_open_vip_ic5 = 2132541611;

  public static final int ic_open_vip_ic6 = 2132541612;

  public static final int ic_open_vip_ic7 = 2132541613;

  public static final int ic_open_vip_ic8 = 2132541614;

  public static final int ic_open_vip_left_ic = 2132541615;

  public static final int ic_open_vip_right_ic = 2132541616;

  public static final int ic_open_vip_tip1 = 2132541617;

  public static final int ic_open_vip_tip2 = 2132541618;

  public static final int ic_open_vip_tip3 = 2132541619;

  public static final int ic_open_vip_tip4 = 2132541620;

  public static final int ic_open_vip_top_bg = 2132541621;

  public static final int ic_open_vip_wx = 2132541622;

  public static final int ic_open_vip_zfb = 2132541623;

  public static final int ic_right_grey_row = 2132541624;

  public static final int ic_right_white = 2132541625;

  public static final int ic_rotation = 2132541626;

  public static final int ic_selected = 2132541627;

  public static final int ic_splash_1 = 2132541628;

  public static final int ic_splash_2 = 2132541629;

  public static final int ic_splash_3 = 2132541630;

  public static final int ic_splash_4 = 2132541631;

  public static final int ic_top_delete = 2132541632;

  public static final int ic_top_rename = 2132541633;

  public static final int ic_top_save = 2132541634;

  public static final int ic_top_share = 2132541635;

  public static final int ic_user_about = 2132541636;

  public static final int ic_user_bg = 2132541637;

  public static final int ic_user_exit = 2132541638;

  public static final int ic_user_feedback = 2132541639;

  public static final int ic_user_head_icon = 2132541640;

  public static final int ic_user_license = 2132541641;

  public static final int ic_user_login_out = 2132541642;

  public static final int ic_user_my_works = 2132541643;

  public static final int ic_user_no_vip_icon = 2132541644;

  public static final int ic_user_notification = 2132541645;

  public static final int ic_user_openvip_icon = 2132541646;

  public static final int ic_user_private = 2132541647;

  public static final int ic_user_qusition = 2132541648;

  public static final int ic_user_save_qusition = 2132541649;

  public static final int ic_user_vip2 = 2132541650;

  /**
   * Each video control icon has a _check partner exactly one higher. For example,
   * ic_video_compress_left is 2132541651 and ic_video_compress_left_check is 2132541652, so the
   * checked value of any of these is the plain value + 1.
   */
  public static final int ic_video_compress_left = 2132541651;

  public static final int ic_video_compress_left_check = 2132541652;

  public static final int ic_video_compress_right = 2132541653;

  public static final int ic_video_compress_right_check = 2132541654;

  public static final int ic_video_mirror_h = 2132541655;

  public static final int ic_video_mirror_h_check = 2132541656;

  public static final int ic_video_mirror_none = 2132541657;

  public static final int ic_video_mirror_none_check = 2132541658;

  public static final int ic_video_mirror_v = 2132541659;

  public static final int ic_video_mirror_v_check = 2132541660;

  public static final int ic_video_pause = 2132541661;

  public static final int ic_video_pause2 = 2132541662;

  public static final int ic_video_play = 2132541663;

  public static final int ic_video_play2 = 2132541664;

  public static final int ic_video_splicing1 = 2132541665;

  public static final int ic_video_splicing2 = 2132541666;

  public static final int ic_video_splicing3 = 2132541667;

  public static final int ic_video_splicing_add = 2132541668;

  public static final int ic_video_splicing_add2 = 2132541669;

  public static final int ic_wx = 2132541670;

  /**
   * icon_app_logo (2132541671) comes after ic_wx (2132541670) because, comparing ic_ with ico, the
   * underscore (95) sorts below o (111).
   */
  public static final int icon_app_logo = 2132541671;

  public static final int icon_center_pointer = 2132541672;

  public static final int icon_common_arrow_right = 2132541673;

  public static final int iv_delete = 2132541674;

  public static final int left_back_w = 2132541675;

  public static final int line_cross = 2132541676;

  /**
   * The main_ group spans 2132541677 to 2132541697, 21 consecutive entries, from
   * main_add_watermark to main_video_splicing.
   */
  public static final int main_add_watermark = 2132541677;

  public static final int main_adjust_canvas = 2132541678;

  public static final int main_audio_extraction = 2132541679;

  public static final int main_change_bm = 2132541680;

  public static final int main_change_cover = 2132541681;

  public static final int main_clear_mark = 2132541682;

  public static final int main_crop_times = 2132541683;

  public static final int main_crop_video = 2132541684;

  public static final int main_erase_mark = 2132541685;

  public static final int main_extract_video = 2132541686;

  public static final int main_format_conversion = 2132541687;

  public static final int main_img_enhance = 2132541688;

  public static final int main_video_compress = 2132541689;

  public static final int main_video_duplicate_removal = 2132541690;

  public static final int main_video_enhance = 2132541691;

  public static final int main_video_filter = 2132541692;

  public static final int main_video_image = 2132541693;

  public static final int main_video_playback = 2132541694;

  public static final int main_video_rotation = 2132541695;

  public static final int main_video_speed_regulation = 2132541696;

  public static final int main_video_splicing = 2132541697;

  public static final int no_select_clear = 2132541698;

  public static final int red_in = 2132541699;

  /**
   * The rxffmpeg_player_ entries take seven consecutive values, 2132541700 to 2132541706.
   */
  public static final int rxffmpeg_player_gotofull = 2132541700;

  public static final int rxffmpeg_player_gotonormal = 2132541701;

  public static final int rxffmpeg_player_mute = 2132541702;

  public static final int rxffmpeg_player_pause = 2132541703;

  public static final int rxffmpeg_player_play = 2132541704;

  public static final int rxffmpeg_player_start = 2132541705;

  public static final int rxffmpeg_player_unmute = 2132541706;

  public static final int select_clear = 2132541707;

  public static final int title_back = 2132541708;

  public static final int video_overlay_black = 2132541709;

  /**
   * This is the highest value in the class. Every identifier here lies in 2132541440 to
   * 2132541710, a range that does not overlap the ranges of the other resource classes in this
   * package, so a value never means two things across them.
   */
  public static final int video_overlay_trans = 2132541710;
}
