/*
 * Maps each layout name to a fixed int constant that other code reads by name, through static
 * access only, since the private constructor blocks instances. Values rise strictly down the list,
 * from 2131492872 to 2131493643, so no two names here share one, and none overlaps the ranges used
 * in the mipmap, string and xml classes beside it. Every field is a constant variable, so classes
 * that read one keep the literal value itself and see a change only after they are rebuilt. The
 * same property lets these names serve as switch case labels.
 */
package cn.telvobex.feep.media;

public final class R$layout {
    /**
     * The names prefixed abc_ run on consecutive values, 2131492872 through 2131492899, one apart
     * for each of the 28 entries.
     */
    public static final int abc_action_bar_title_item = 2131492872;
    public static final int abc_action_bar_up_container = 2131492873;
    public static final int abc_action_menu_item_layout = 2131492874;
    public static final int abc_action_menu_layout = 2131492875;
    public static final int abc_action_mode_bar = 2131492876;
    public static final int abc_action_mode_close_item_material = 2131492877;
    public static final int abc_activity_chooser_view = 2131492878;
    public static final int abc_activity_chooser_view_list_item = 2131492879;
    public static final int abc_alert_dialog_button_bar_material = 2131492880;
    public static final int abc_alert_dialog_material = 2131492881;
    public static final int abc_alert_dialog_title_material = 2131492882;
    public static final int abc_cascading_menu_item_layout = 2131492883;
    public static final int abc_dialog_title_material = 2131492884;
    public static final int abc_expanded_menu_layout = 2131492885;
    public static final int abc_list_menu_item_checkbox = 2131492886;
    public static final int abc_list_menu_item_icon = 2131492887;
    public static final int abc_list_menu_item_layout = 2131492888;
    public static final int abc_list_menu_item_radio = 2131492889;
    public static final int abc_popup_menu_header_item_layout = 2131492890;
    public static final int abc_popup_menu_item_layout = 2131492891;
    public static final int abc_screen_content_include = 2131492892;
    public static final int abc_screen_simple = 2131492893;
    public static final int abc_screen_simple_overlay_action_mode = 2131492894;
    public static final int abc_screen_toolbar = 2131492895;
    public static final int abc_search_dropdown_item_icons_2line = 2131492896;
    public static final int abc_search_view = 2131492897;
    public static final int abc_select_dialog_material = 2131492898;
    public static final int abc_tooltip = 2131492899;
    /**
     * After abc_tooltip at 2131492899 the next value is 2131492999, a step of 100, so neighbouring
     * names are not always one apart and an identifier cannot be found by adding an offset to
     * another.
     */
    public static final int brvah_quick_view_load_more = 2131492999;
    public static final int camera_main = 2131493006;
    public static final int camera_view = 2131493007;
    public static final int common_search_layout = 2131493017;
    /**
     * The core_ layouts take one unbroken run, 2131493023 through 2131493050, which is 28 values
     * for 28 names; common_search_layout above and core_search_layout within this run are separate
     * entries with different values.
     */
    public static final int core_activity_fe_list = 2131493023;
    public static final int core_bottom_reply = 2131493024;
    public static final int core_common_msg_card = 2131493025;
    public static final int core_common_msg_list_card = 2131493026;
    public static final int core_common_statusview = 2131493027;
    public static final int core_custom_comfirm_dialog = 2131493028;
    public static final int core_dialog_color = 2131493029;
    public static final int core_dialog_permission = 2131493030;
    public static final int core_group_list_selected_view = 2131493031;
    public static final int core_item_color = 2131493032;
    public static final int core_item_simple_list = 2131493033;
    public static final int core_layout_edittext_dialog = 2131493034;
    public static final int core_pull_refresh_recyclerview = 2131493035;
    public static final int core_refresh_bottom_loading = 2131493036;
    public static final int core_refresh_bottom_no_more_data = 2131493037;
    public static final int core_refresh_message_bottom_loading = 2131493038;
    public static final int core_search_layout = 2131493039;
    public static final int core_toolbar_container = 2131493040;
    public static final int core_view_dialog = 2131493041;
    public static final int core_view_empty_list = 2131493042;
    public static final int core_view_empty_status = 2131493043;
    public static final int core_view_line = 2131493044;
    public static final int core_view_loading_dialog = 2131493045;
    public static final int core_view_search = 2131493046;
    public static final int core_view_toast = 2131493047;
    public static final int core_view_toolbar = 2131493048;
    public static final int core_view_transparent = 2131493049;
    public static final int core_watermark = 2131493050;
    public static final int custom_dialog = 2131493052;
    /**
     * The design_ names again run one apart, 2131493060 to 2131493073, while custom_dialog above
     * sits alone at 2131493052.
     */
    public static final int design_bottom_navigation_item = 2131493060;
    public static final int design_bottom_sheet_dialog = 2131493061;
    public static final int design_layout_snackbar = 2131493062;
    public static final int design_layout_snackbar_include = 2131493063;
    public static final int design_layout_tab_icon = 2131493064;
    public static final int design_layout_tab_text = 2131493065;
    public static final int design_menu_item_action_area = 2131493066;
    public static final int design_navigation_item = 2131493067;
    public static final int design_navigation_item_header = 2131493068;
    public static final int design_navigation_item_separator = 2131493069;
    public static final int design_navigation_item_subheader = 2131493070;
    public static final int design_navigation_menu = 2131493071;
    public static final int design_navigation_menu_item = 2131493072;
    public static final int design_text_input_password_icon = 2131493073;
    /**
     * layout_big_image_more_menu jumps to 2131493382 from 2131493073, a gap of 309 values with no
     * name in this class.
     */
    public static final int layout_big_image_more_menu = 2131493382;
    /**
     * The ms_ layouts are contiguous from 2131493458 to 2131493477, and the two mtrl_ snackbar
     * entries continue that run at 2131493478 and 2131493479.
     */
    public static final int ms_activity_attachment_list = 2131493458;
    public static final int ms_activity_big_image_browser = 2131493459;
    public static final int ms_activity_file_selection = 2131493460;
    public static final int ms_activity_image_browser = 2131493461;
    public static final int ms_activity_image_selection = 2131493462;
    public static final int ms_activity_recorder = 2131493463;
    public static final int ms_activity_single_attachment = 2131493464;
    public static final int ms_fragment_attachment_menu = 2131493465;
    public static final int ms_fragment_audio_player = 2131493466;
    public static final int ms_fragment_big_image_preview = 2131493467;
    public static final int ms_fragment_image_browser = 2131493468;
    public static final int ms_fragment_network_dialog_attachment_list = 2131493469;
    public static final int ms_fragment_simple_attachment_list = 2131493470;
    public static final int ms_fragment_simple_attachment_more_list = 2131493471;
    public static final int ms_item_album_selection = 2131493472;
    public static final int ms_item_attachment = 2131493473;
    public static final int ms_item_file_indicator = 2131493474;
    public static final int ms_item_file_selection = 2131493475;
    public static final int ms_item_image_selection = 2131493476;
    public static final int ms_view_album_selection = 2131493477;
    public static final int mtrl_layout_snackbar = 2131493478;
    public static final int mtrl_layout_snackbar_include = 2131493479;
    /**
     * notification_media_cancel_action at 2131493524 is followed by
     * notification_template_big_media at 2131493527, so 2131493525 and 2131493526 belong to no
     * name here, and code that loops over a numeric span cannot assume each value has a name.
     */
    public static final int notification_action = 2131493521;
    public static final int notification_action_tombstone = 2131493522;
    public static final int notification_media_action = 2131493523;
    public static final int notification_media_cancel_action = 2131493524;
    public static final int notification_template_big_media = 2131493527;
    public static final int notification_template_big_media_custom = 2131493528;
    public static final int notification_template_big_media_narrow = 2131493529;
    public static final int notification_template_big_media_narrow_custom = 2131493530;
    public static final int notification_template_custom_big = 2131493531;
    public static final int notification_template_icon_group = 2131493532;
    public static final int notification_template_lines_media = 2131493533;
    public static final int notification_template_media = 2131493534;
    public static final int notification_template_media_custom = 2131493535;
    public static final int notification_template_part_chronometer = 2131493536;
    public static final int notification_template_part_time = 2131493537;
    /**
     * The select_dialog_ trio stays contiguous at 2131493610 to 2131493612, a step of 73 past
     * notification_template_part_time at 2131493537.
     */
    public static final int select_dialog_item_material = 2131493610;
    public static final int select_dialog_multichoice_material = 2131493611;
    public static final int select_dialog_singlechoice_material = 2131493612;
    public static final int support_simple_spinner_dropdown_item = 2131493623;
    /**
     * toast_content_login_layout and toast_login_layout are distinct names with adjacent values,
     * 2131493629 and 2131493630; because both are plain ints, using one in place of the other
     * passes every type check.
     */
    public static final int toast_content_login_layout = 2131493629;
    public static final int toast_login_layout = 2131493630;
    /**
     * view_contact_confirm and view_edittext_dialog close the list with the largest values,
     * 2131493640 and 2131493643; view_edittext_dialog is separate from core_layout_edittext_dialog
     * at 2131493034.
     */
    public static final int view_contact_confirm = 2131493640;
    public static final int view_edittext_dialog = 2131493643;

    /**
     * Private so the class cannot be instantiated; with the class also final, it only serves as a
     * holder of static constants.
     */
    private R$layout() {
    }
}
