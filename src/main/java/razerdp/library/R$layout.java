/*
 * Holds a fixed table of int constants named after layouts, which other code reads as static
 * fields; there is no state, logic or call order, only the values themselves.
 */
package razerdp.library;

/**
 * Declared final with a private constructor, so the class serves only as a namespace for constants
 * and can be neither subclassed nor instantiated.
 */
public final class R$layout {
    /**
     * Each field is a static final int with a constant initializer, so Java inlines the value into
     * any class that references it at compile time; changing a number here has no effect on
     * already compiled callers until they are rebuilt.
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
    public static final int abc_tooltip = 2132410395;
    /**
     * The values are not contiguous across the class: the first group rises by one up to
     * 2132410395, and from here on the numbers jump between entries, so code must never derive one
     * constant from another by adding an offset.
     */
    public static final int custom_dialog = 2132410446;
    public static final int notification_action = 2132410874;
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
     * Private and empty so no instance is ever created; all access goes through the static fields.
     */
    private R$layout() {
    }
}
