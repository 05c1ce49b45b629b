/*
 * Declares the integer identifiers of layout resources, so Java code can name a layout by constant
 * instead of by number. Each value follows Android's resource ID format of a package byte, a type
 * byte and a 16-bit entry index, and every constant here shares the prefix 0x7f0c. The class holds
 * no state and no logic: callers read a field and pass the int to platform lookups such as layout
 * inflation, which map it to the actual layout. Constants are declared in name order, and their
 * values rise in that same order.
 */
package cn.telvobex.feep.push;

/**
 * Final, with only constant fields and a private constructor, so it serves purely as a namespace
 * of ints. Each field is a compile-time constant, so javac copies its value into any class that
 * reads it; editing a value here has no effect on callers compiled earlier until they are rebuilt.
 */
public final class R$layout {

    /**
     * Worked decode: 0x7f0c0008 splits into package 0x7f, type 0x0c and entry 0x0008, so this is
     * entry 8 of the layout type. The lowest entry listed is 8 rather than 0, so the entries
     * declared here do not start at zero.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0008;
    public static final int abc_action_bar_up_container = 0x7f0c0009;
    public static final int abc_action_menu_item_layout = 0x7f0c000a;
    public static final int abc_action_menu_layout = 0x7f0c000b;
    public static final int abc_action_mode_bar = 0x7f0c000c;
    public static final int abc_action_mode_close_item_material = 0x7f0c000d;
    public static final int abc_activity_chooser_view = 0x7f0c000e;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c000f;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0010;
    public static final int abc_alert_dialog_material = 0x7f0c0011;
    public static final int abc_alert_dialog_title_material = 0x7f0c0012;
    public static final int abc_cascading_menu_item_layout = 0x7f0c0013;
    public static final int abc_dialog_title_material = 0x7f0c0014;
    public static final int abc_expanded_menu_layout = 0x7f0c0015;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0016;
    public static final int abc_list_menu_item_icon = 0x7f0c0017;
    public static final int abc_list_menu_item_layout = 0x7f0c0018;
    public static final int abc_list_menu_item_radio = 0x7f0c0019;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c001a;
    public static final int abc_popup_menu_item_layout = 0x7f0c001b;
    public static final int abc_screen_content_include = 0x7f0c001c;
    public static final int abc_screen_simple = 0x7f0c001d;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c001e;
    public static final int abc_screen_toolbar = 0x7f0c001f;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0020;
    public static final int abc_search_view = 0x7f0c0021;
    public static final int abc_select_dialog_material = 0x7f0c0022;
    public static final int abc_tooltip = 0x7f0c0023;
    /**
     * Values are not contiguous: abc_tooltip is entry 0x23 and this one jumps to 0x87, so no id
     * may be derived from another by adding an offset.
     */
    public static final int brvah_quick_view_load_more = 0x7f0c0087;
    public static final int common_search_layout = 0x7f0c0099;
    /**
     * The core_ entries from here through core_watermark run without gaps, from 0x9f to 0xba,
     * which gives 28 consecutive ids for 28 names.
     */
    public static final int core_activity_fe_list = 0x7f0c009f;
    public static final int core_bottom_reply = 0x7f0c00a0;
    public static final int core_common_msg_card = 0x7f0c00a1;
    public static final int core_common_msg_list_card = 0x7f0c00a2;
    public static final int core_common_statusview = 0x7f0c00a3;
    public static final int core_custom_comfirm_dialog = 0x7f0c00a4;
    public static final int core_dialog_color = 0x7f0c00a5;
    public static final int core_dialog_permission = 0x7f0c00a6;
    public static final int core_group_list_selected_view = 0x7f0c00a7;
    public static final int core_item_color = 0x7f0c00a8;
    public static final int core_item_simple_list = 0x7f0c00a9;
    public static final int core_layout_edittext_dialog = 0x7f0c00aa;
    public static final int core_pull_refresh_recyclerview = 0x7f0c00ab;
    public static final int core_refresh_bottom_loading = 0x7f0c00ac;
    public static final int core_refresh_bottom_no_more_data = 0x7f0c00ad;
    public static final int core_refresh_message_bottom_loading = 0x7f0c00ae;
    public static final int core_search_layout = 0x7f0c00af;
    public static final int core_toolbar_container = 0x7f0c00b0;
    public static final int core_view_dialog = 0x7f0c00b1;
    public static final int core_view_empty_list = 0x7f0c00b2;
    public static final int core_view_empty_status = 0x7f0c00b3;
    public static final int core_view_line = 0x7f0c00b4;
    public static final int core_view_loading_dialog = 0x7f0c00b5;
    public static final int core_view_search = 0x7f0c00b6;
    public static final int core_view_toast = 0x7f0c00b7;
    public static final int core_view_toolbar = 0x7f0c00b8;
    public static final int core_view_transparent = 0x7f0c00b9;
    public static final int core_watermark = 0x7f0c00ba;
    public static final int custom_dialog = 0x7f0c00bc;
    public static final int design_bottom_navigation_item = 0x7f0c00c4;
    public static final int design_bottom_sheet_dialog = 0x7f0c00c5;
    public static final int design_layout_snackbar = 0x7f0c00c6;
    public static final int design_layout_snackbar_include = 0x7f0c00c7;
    public static final int design_layout_tab_icon = 0x7f0c00c8;
    public static final int design_layout_tab_text = 0x7f0c00c9;
    public static final int design_menu_item_action_area = 0x7f0c00ca;
    public static final int design_navigation_item = 0x7f0c00cb;
    public static final int design_navigation_item_header = 0x7f0c00cc;
    public static final int design_navigation_item_separator = 0x7f0c00cd;
    public static final int design_navigation_item_subheader = 0x7f0c00ce;
    public static final int design_navigation_menu = 0x7f0c00cf;
    public static final int design_navigation_menu_item = 0x7f0c00d0;
    public static final int design_text_input_password_icon = 0x7f0c00d1;
    /**
     * Another jump, from design_text_input_password_icon at 0xd1 to 0x196 here, shows that
     * ordering by name holds across groups while spacing does not.
     */
    public static final int hms_download_progress = 0x7f0c0196;
    public static final int hwpush_buttons_layout = 0x7f0c0197;
    public static final int hwpush_icons_layout = 0x7f0c0198;
    public static final int hwpush_layout2 = 0x7f0c0199;
    public static final int hwpush_layout4 = 0x7f0c019a;
    public static final int hwpush_layout7 = 0x7f0c019b;
    public static final int hwpush_layout8 = 0x7f0c019c;
    public static final int mtrl_layout_snackbar = 0x7f0c0266;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0267;
    /**
     * Within the notification_ group the entries also skip, for example from 0x294 to 0x297, so
     * even names sharing a prefix cannot be assumed to be adjacent ids.
     */
    public static final int notification_action = 0x7f0c0291;
    public static final int notification_action_tombstone = 0x7f0c0292;
    public static final int notification_media_action = 0x7f0c0293;
    public static final int notification_media_cancel_action = 0x7f0c0294;
    public static final int notification_template_big_media = 0x7f0c0297;
    public static final int notification_template_big_media_narrow = 0x7f0c0299;
    public static final int notification_template_custom_big = 0x7f0c029b;
    public static final int notification_template_icon_group = 0x7f0c029c;
    public static final int notification_template_media = 0x7f0c029e;
    public static final int notification_template_part_chronometer = 0x7f0c02a0;
    public static final int notification_template_part_time = 0x7f0c02a1;
    public static final int select_dialog_item_material = 0x7f0c02ea;
    public static final int select_dialog_multichoice_material = 0x7f0c02eb;
    public static final int select_dialog_singlechoice_material = 0x7f0c02ec;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c02f7;
    public static final int toast_content_login_layout = 0x7f0c02fd;
    public static final int toast_login_layout = 0x7f0c02fe;
    public static final int upsdk_app_dl_progress_dialog = 0x7f0c0302;
    public static final int upsdk_ota_update_view = 0x7f0c0303;
    public static final int view_contact_confirm = 0x7f0c0308;
    /**
     * At entry 0x30b this is the largest value in the class, so code that range-checks these ids
     * has to cover the span 0x7f0c0008 to 0x7f0c030b.
     */
    public static final int view_edittext_dialog = 0x7f0c030b;

    /**
     * Private and empty, so the class cannot be instantiated; all access goes through the static
     * fields.
     */
    private R$layout() {
    }
}
