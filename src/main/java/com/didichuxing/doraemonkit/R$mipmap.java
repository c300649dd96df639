/*
 * Maps each mipmap image resource name to a fixed int ID, following the usual Android R pattern of
 * one class per resource type holding public static final int fields. Code refers to an image by
 * naming a field here and passes the int to Android APIs that take a resource ID. The class keeps
 * no state and has no methods, so it serves only as a name-to-number table.
 */
package com.didichuxing.doraemonkit;

/**
 * Final and never instantiated, it acts purely as a namespace for the constants below.
 */
public final class R$mipmap {
    /**
     * Values here run consecutively: each field from this one down to dk_web_door_history_qrcode
     * is exactly one more than the field above it, e.g. dk_align_ruler 2132541473 then
     * dk_arrow_bottom 2132541474, so no two of them share an ID. Because these are compile-time
     * constants, Java inlines them into any class that reads them, so changing a value here
     * without recompiling those callers leaves them using the old number.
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
    /**
     * Checked and unchecked images are separate IDs with nothing here tying them together, so any
     * code that toggles a checkbox look must pick between them itself.
     */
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
     * Pause and play each have plain, disabled and pressed IDs as independent constants, so
     * choosing one by state happens wherever they are used, not in this table.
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
     * Each list and summary image has its own _selected ID, one above the unselected value, e.g.
     * 2132541545 and 2132541546; code relying on that pairing must keep the order intact.
     */
    public static final int dk_net_work_monitor_list = 2132541545;
    public static final int dk_net_work_monitor_list_selected = 2132541546;
    public static final int dk_net_work_monitor_summary = 2132541547;
    public static final int dk_net_work_monitor_summary_selected = 2132541548;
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
     * title_back breaks the consecutive run: its value 2132541708 is 132 above
     * dk_web_door_history_qrcode at 2132541576, so code must not treat the IDs in this class as
     * one unbroken range.
     */
    public static final int title_back = 2132541708;

    /**
     * The private constructor blocks creating instances, so the class is reachable only through
     * its static fields.
     */
    private R$mipmap() {
    }
}
