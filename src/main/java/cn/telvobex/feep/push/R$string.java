/*
 * Declares the int identifiers of string resources, letting code refer to localizable text by
 * constant; the platform's Resources lookup, for example Context.getString, turns such an id into
 * the text for the current configuration. Every value shares the prefix 0x7f10, the string type in
 * Android's package/type/entry ID format, with the low 16 bits as the entry index. Names appear in
 * character-code order, and the values rise in exactly that order, with gaps between many groups.
 * The class keeps no state and exists only for its static final fields.
 */
package cn.telvobex.feep.push;

/**
 * Final with a private constructor, so it is never subclassed or created. Each field is a
 * compile-time constant, so javac inlines the number into referencing code and the names can serve
 * as switch case labels; a changed value reaches other classes only after they are recompiled.
 */
public final class R$string {

    /**
     * Worked decode: 0x7f10006e is package 0x7f, type 0x10, entry 0x006e, which is 110 in decimal.
     * The abc_ group that starts here runs without gaps to 0x88 at
     * abc_toolbar_collapse_description, giving 27 ids for 27 names.
     */
    public static final int abc_action_bar_home_description = 0x7f10006e;
    public static final int abc_action_bar_up_description = 0x7f10006f;
    public static final int abc_action_menu_overflow_description = 0x7f100070;
    public static final int abc_action_mode_done = 0x7f100071;
    public static final int abc_activity_chooser_view_see_all = 0x7f100072;
    public static final int abc_activitychooserview_choose_application = 0x7f100073;
    public static final int abc_capital_off = 0x7f100074;
    public static final int abc_capital_on = 0x7f100075;
    public static final int abc_menu_alt_shortcut_label = 0x7f100076;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f100077;
    public static final int abc_menu_delete_shortcut_label = 0x7f100078;
    public static final int abc_menu_enter_shortcut_label = 0x7f100079;
    public static final int abc_menu_function_shortcut_label = 0x7f10007a;
    public static final int abc_menu_meta_shortcut_label = 0x7f10007b;
    public static final int abc_menu_shift_shortcut_label = 0x7f10007c;
    public static final int abc_menu_space_shortcut_label = 0x7f10007d;
    public static final int abc_menu_sym_shortcut_label = 0x7f10007e;
    public static final int abc_prepend_shortcut_label = 0x7f10007f;
    public static final int abc_search_hint = 0x7f100080;
    public static final int abc_searchview_description_clear = 0x7f100081;
    public static final int abc_searchview_description_query = 0x7f100082;
    public static final int abc_searchview_description_search = 0x7f100083;
    public static final int abc_searchview_description_submit = 0x7f100084;
    public static final int abc_searchview_description_voice = 0x7f100085;
    public static final int abc_shareactionprovider_share_with = 0x7f100086;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100087;
    public static final int abc_toolbar_collapse_description = 0x7f100088;
    /**
     * From 0x88 the entries jump to 0xba, so the ids are sparse, and one id cannot be computed
     * from its neighbour by adding one.
     */
    public static final int app_name = 0x7f1000ba;
    public static final int appbar_scrolling_view_behavior = 0x7f1000be;
    public static final int bottom_sheet_behavior = 0x7f10012a;
    public static final int brvah_load_complete = 0x7f10012b;
    public static final int brvah_load_end = 0x7f10012c;
    public static final int brvah_load_failed = 0x7f10012d;
    public static final int brvah_loading = 0x7f10012e;
    /**
     * A name without a prefix sorts among the prefixed ones by plain character order, so cancel at
     * 0x196 falls between brvah_loading at 0x12e and character_counter_content_description at
     * 0x1a0.
     */
    public static final int cancel = 0x7f100196;
    public static final int character_counter_content_description = 0x7f1001a0;
    public static final int character_counter_pattern = 0x7f1001a1;
    public static final int common_empty_file_hint = 0x7f1001ea;
    public static final int common_empty_list_hint = 0x7f1001eb;
    public static final int common_search_title = 0x7f1001ee;
    /**
     * connect_server_fail_prompt_toast at 0x1f5 and upsdk_connect_server_fail_prompt_toast at
     * 0x84b are distinct ids despite the shared name tail, so they are not interchangeable as
     * keys; the same holds for getting_message_fail_prompt_toast,
     * no_available_network_prompt_toast and the third_app_dl_ names against their upsdk_
     * counterparts.
     */
    public static final int connect_server_fail_prompt_toast = 0x7f1001f5;
    public static final int contact_fetch_error = 0x7f1001f8;
    /**
     * The core_ group runs gap-free from 0x206 to 0x21d, giving 24 ids for the 24 names down to
     * core_unknow_type.
     */
    public static final int core_activity_not_found = 0x7f100206;
    public static final int core_all_attachment_size = 0x7f100207;
    public static final int core_all_attachment_size_overflow = 0x7f100208;
    public static final int core_attachment_handle_error = 0x7f100209;
    public static final int core_btn_negative = 0x7f10020a;
    public static final int core_btn_positive = 0x7f10020b;
    public static final int core_data_deleted = 0x7f10020c;
    public static final int core_data_get_error = 0x7f10020d;
    public static final int core_downloading = 0x7f10020e;
    public static final int core_http_failure = 0x7f10020f;
    public static final int core_http_network_exception = 0x7f100210;
    public static final int core_http_success_exception = 0x7f100211;
    public static final int core_http_timeout = 0x7f100212;
    public static final int core_lbl_txt_search = 0x7f100213;
    public static final int core_load_error = 0x7f100214;
    public static final int core_loading = 0x7f100215;
    public static final int core_loading_wait = 0x7f100216;
    public static final int core_network_error_retry = 0x7f100217;
    public static final int core_prompt_title = 0x7f100218;
    public static final int core_read_all = 0x7f100219;
    public static final int core_read_detial = 0x7f10021a;
    public static final int core_single_attachment_size_overflow = 0x7f10021b;
    public static final int core_unknow_size = 0x7f10021c;
    public static final int core_unknow_type = 0x7f10021d;
    public static final int em_title_select_contact = 0x7f100249;
    public static final int exit_edit_tig = 0x7f100268;
    public static final int fab_transformation_scrim_behavior = 0x7f10026c;
    public static final int fab_transformation_sheet_behavior = 0x7f10026d;
    public static final int getting_message_fail_prompt_toast = 0x7f1002ae;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1002f8;
    /**
     * The hms_ block covers 0x2fb to 0x31b with no gaps, 33 entries ending at hms_update_title.
     */
    public static final int hms_abort = 0x7f1002fb;
    public static final int hms_abort_message = 0x7f1002fc;
    public static final int hms_bindfaildlg_message = 0x7f1002fd;
    public static final int hms_bindfaildlg_title = 0x7f1002fe;
    public static final int hms_cancel = 0x7f1002ff;
    public static final int hms_check_failure = 0x7f100300;
    public static final int hms_check_no_update = 0x7f100301;
    public static final int hms_checking = 0x7f100302;
    public static final int hms_confirm = 0x7f100303;
    public static final int hms_download_failure = 0x7f100304;
    public static final int hms_download_no_space = 0x7f100305;
    public static final int hms_download_retry = 0x7f100306;
    public static final int hms_downloading = 0x7f100307;
    public static final int hms_downloading_loading = 0x7f100308;
    public static final int hms_downloading_new = 0x7f100309;
    public static final int hms_game_auto_hide_notice = 0x7f10030a;
    public static final int hms_game_floatwindow_click_fail_toast = 0x7f10030b;
    public static final int hms_game_hide_guide_btn_cancel = 0x7f10030c;
    public static final int hms_game_hide_guide_btn_confirm = 0x7f10030d;
    public static final int hms_game_hide_guide_content_nosensor = 0x7f10030e;
    public static final int hms_game_hide_guide_content_sensor = 0x7f10030f;
    public static final int hms_game_hide_guide_noremind = 0x7f100310;
    public static final int hms_game_hide_guide_title = 0x7f100311;
    public static final int hms_game_login_notice = 0x7f100312;
    public static final int hms_gamebox_name = 0x7f100313;
    public static final int hms_install = 0x7f100314;
    public static final int hms_install_message = 0x7f100315;
    public static final int hms_push_channel = 0x7f100316;
    public static final int hms_retry = 0x7f100317;
    public static final int hms_update = 0x7f100318;
    public static final int hms_update_message = 0x7f100319;
    public static final int hms_update_message_new = 0x7f10031a;
    public static final int hms_update_title = 0x7f10031b;
    public static final int know_button_down = 0x7f10036b;
    public static final int know_button_move = 0x7f10036c;
    public static final int know_button_public = 0x7f10036d;
    public static final int know_button_rename = 0x7f10036e;
    /**
     * know_uploading at 0x3aa sits 0x3c (60) entries after know_button_rename at 0x36e, so names
     * with a common prefix can still be far apart in value.
     */
    public static final int know_uploading = 0x7f1003aa;
    public static final int location_history_day_time = 0x7f100447;
    public static final int message_please_login_again = 0x7f10056b;
    public static final int more_finish_downlaod = 0x7f1005a4;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1005a8;
    public static final int no_available_network_prompt_toast = 0x7f1005b5;
    public static final int password_toggle_content_description = 0x7f1005ea;
    public static final int path_password_eye = 0x7f1005ee;
    public static final int path_password_eye_mask_strike_through = 0x7f1005ef;
    public static final int path_password_eye_mask_visible = 0x7f1005f0;
    public static final int path_password_strike_through = 0x7f1005f1;
    /**
     * The permission_ names from here to permission_title_confirm fill 0x5f2 to 0x607 with no gap,
     * giving 22 consecutive ids.
     */
    public static final int permission_msg_base_info = 0x7f1005f2;
    public static final int permission_msg_request_failed = 0x7f1005f3;
    public static final int permission_msg_request_failed_base = 0x7f1005f4;
    public static final int permission_msg_request_failed_calendar = 0x7f1005f5;
    public static final int permission_msg_request_failed_camera = 0x7f1005f6;
    public static final int permission_msg_request_failed_contact = 0x7f1005f7;
    public static final int permission_msg_request_failed_location = 0x7f1005f8;
    public static final int permission_msg_request_failed_phone = 0x7f1005f9;
    public static final int permission_msg_request_failed_record = 0x7f1005fa;
    public static final int permission_msg_request_failed_sms = 0x7f1005fb;
    public static final int permission_msg_request_failed_storage = 0x7f1005fc;
    public static final int permission_rationale_calendar = 0x7f1005fd;
    public static final int permission_rationale_camera = 0x7f1005fe;
    public static final int permission_rationale_contact = 0x7f1005ff;
    public static final int permission_rationale_location = 0x7f100600;
    public static final int permission_rationale_record = 0x7f100601;
    public static final int permission_rationale_videoCall = 0x7f100602;
    public static final int permission_text_confirm = 0x7f100603;
    public static final int permission_text_go_setting = 0x7f100604;
    public static final int permission_text_i_know = 0x7f100605;
    public static final int permission_title = 0x7f100606;
    public static final int permission_title_confirm = 0x7f100607;
    public static final int search_menu_title = 0x7f100782;
    /**
     * search_menu_title at 0x782 and this id at 0x7e2 lie 0x60 apart with nothing declared between
     * them, a gap of 96 entries.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1007e2;
    public static final int third_app_dl_cancel_download_prompt_ex = 0x7f100809;
    public static final int third_app_dl_install_failed = 0x7f10080a;
    public static final int third_app_dl_sure_cancel_download = 0x7f10080b;
    /**
     * These format names mix letter cases, and the order follows character codes: time_format_yMd
     * at 0x811 comes before time_format_yesterday at 0x813 because 'M' (0x4d) sorts before 'e'
     * (0x65), and the capitalised time_format_Hm through time_format_Mdhm all precede
     * time_format_today.
     */
    public static final int time_format_Hm = 0x7f10080c;
    public static final int time_format_Hms = 0x7f10080d;
    public static final int time_format_Md = 0x7f10080e;
    public static final int time_format_Mdhm = 0x7f10080f;
    public static final int time_format_today = 0x7f100810;
    public static final int time_format_yMd = 0x7f100811;
    public static final int time_format_yMdhm = 0x7f100812;
    public static final int time_format_yesterday = 0x7f100813;
    /**
     * The upsdk_ block runs without gaps from 0x844 to 0x85a, 23 entries.
     */
    public static final int upsdk_app_dl_installing = 0x7f100844;
    public static final int upsdk_app_download_info_new = 0x7f100845;
    public static final int upsdk_app_size = 0x7f100846;
    public static final int upsdk_app_version = 0x7f100847;
    public static final int upsdk_cancel = 0x7f100848;
    public static final int upsdk_checking_update_prompt = 0x7f100849;
    public static final int upsdk_choice_update = 0x7f10084a;
    public static final int upsdk_connect_server_fail_prompt_toast = 0x7f10084b;
    public static final int upsdk_detail = 0x7f10084c;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f10084d;
    public static final int upsdk_install = 0x7f10084e;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f10084f;
    public static final int upsdk_ota_app_name = 0x7f100850;
    public static final int upsdk_ota_cancel = 0x7f100851;
    public static final int upsdk_ota_force_cancel_new = 0x7f100852;
    public static final int upsdk_ota_notify_updatebtn = 0x7f100853;
    public static final int upsdk_ota_title = 0x7f100854;
    public static final int upsdk_storage_utils = 0x7f100855;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f100856;
    public static final int upsdk_third_app_dl_install_failed = 0x7f100857;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f100858;
    public static final int upsdk_update_check_no_new_version = 0x7f100859;
    public static final int upsdk_updating = 0x7f10085a;
    /**
     * The util_ entries skip values: 0x862 is followed by 0x865, and 0x866 by 0x869, so nothing
     * may rely on them being consecutive.
     */
    public static final int util_date_day = 0x7f100860;
    public static final int util_date_interval = 0x7f100861;
    public static final int util_date_mm = 0x7f100862;
    public static final int util_date_week = 0x7f100865;
    public static final int util_date_yyyy_mm_dd = 0x7f100866;
    public static final int util_folder = 0x7f100869;
    public static final int util_item = 0x7f10086b;
    public static final int util_time_hour = 0x7f10086e;
    public static final int util_time_minutes_ago = 0x7f10086f;
    public static final int util_time_right_now = 0x7f100870;
    /**
     * Weekday names are ordered alphabetically (fri, mon, sat, sun, thur, tues, wed at 0x872 to
     * 0x878), not by calendar, so a weekday number cannot be turned into an id by adding it to
     * util_week_mon or any other base.
     */
    public static final int util_week_fri = 0x7f100872;
    public static final int util_week_mon = 0x7f100873;
    public static final int util_week_sat = 0x7f100874;
    public static final int util_week_sun = 0x7f100875;
    public static final int util_week_thur = 0x7f100876;
    public static final int util_week_tues = 0x7f100877;
    /**
     * util_week_wed at 0x7f100878 is the largest id in the class, so the declared string ids span
     * 0x7f10006e to 0x7f100878.
     */
    public static final int util_week_wed = 0x7f100878;

    /**
     * The empty private constructor blocks instantiation; all use goes through the static fields.
     */
    private R$string() {
    }
}
