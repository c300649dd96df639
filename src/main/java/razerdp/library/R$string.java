/*
 * Holds a fixed table of int constants named after text entries, grouped by name prefix, with no
 * behaviour beyond the values; callers read the fields directly.
 */
package razerdp.library;

/**
 * Like the layout table above, this class is final and cannot be instantiated, so it acts purely
 * as a namespace for its constants.
 */
public final class R$string {
    /**
     * Within this first group the values rise by one per field, from 2132738048 to 2132738074;
     * because they are compile-time constants, any class that uses them carries its own copy of
     * the value and must be recompiled if a number here changes.
     */
    public static final int abc_action_bar_home_description = 2132738048;
    public static final int abc_action_bar_up_description = 2132738049;
    public static final int abc_action_menu_overflow_description = 2132738050;
    public static final int abc_action_mode_done = 2132738051;
    public static final int abc_activity_chooser_view_see_all = 2132738052;
    public static final int abc_activitychooserview_choose_application = 2132738053;
    public static final int abc_capital_off = 2132738054;
    public static final int abc_capital_on = 2132738055;
    public static final int abc_menu_alt_shortcut_label = 2132738056;
    public static final int abc_menu_ctrl_shortcut_label = 2132738057;
    public static final int abc_menu_delete_shortcut_label = 2132738058;
    public static final int abc_menu_enter_shortcut_label = 2132738059;
    public static final int abc_menu_function_shortcut_label = 2132738060;
    public static final int abc_menu_meta_shortcut_label = 2132738061;
    public static final int abc_menu_shift_shortcut_label = 2132738062;
    public static final int abc_menu_space_shortcut_label = 2132738063;
    public static final int abc_menu_sym_shortcut_label = 2132738064;
    public static final int abc_prepend_shortcut_label = 2132738065;
    public static final int abc_search_hint = 2132738066;
    public static final int abc_searchview_description_clear = 2132738067;
    public static final int abc_searchview_description_query = 2132738068;
    public static final int abc_searchview_description_search = 2132738069;
    public static final int abc_searchview_description_submit = 2132738070;
    public static final int abc_searchview_description_voice = 2132738071;
    public static final int abc_shareactionprovider_share_with = 2132738072;
    public static final int abc_shareactionprovider_share_with_application = 2132738073;
    public static final int abc_toolbar_collapse_description = 2132738074;
    /**
     * A second run starts here at 2132738118, again rising by one through 2132738126, which leaves
     * a gap after the previous group with no field in this class.
     */
    public static final int basepopup_error_decorview = 2132738118;
    public static final int basepopup_error_destroyed = 2132738119;
    public static final int basepopup_error_non_act_context = 2132738120;
    public static final int basepopup_error_thread = 2132738121;
    public static final int basepopup_has_been_shown = 2132738122;
    public static final int basepopup_host = 2132738123;
    public static final int basepopup_shown_successful = 2132738124;
    public static final int basepopup_window_not_prepare = 2132738125;
    public static final int basepopup_window_prepared = 2132738126;
    /**
     * The last two constants stand apart, each far past the previous run, so no arithmetic between
     * fields in this class is meaningful.
     */
    public static final int search_menu_title = 2132738853;
    public static final int status_bar_notification_info_overflow = 2132738880;

    /**
     * Private and empty, so the class is never instantiated and only its static fields are used.
     */
    private R$string() {
    }
}
