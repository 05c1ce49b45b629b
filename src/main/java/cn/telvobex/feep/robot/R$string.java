/*
 * Maps string resource names to int identifiers as compile-time constants in a final,
 * non-instantiable class, and callers hand a field to Android calls that resolve a string resource
 * ID, such as Context.getString. Every field is initialized where it is declared, so nothing runs
 * at class initialization and each value is copied into any class that references it. From
 * grammar_error onward, declaration order no longer follows value order. Those later fields fill
 * gaps in the value sequence of the earlier, name-sorted part.
 */
package cn.telvobex.feep.robot;

public final class R$string {
    /**
     * The abc_ fields take 27 consecutive values, 2131755118 to 2131755144.
     */
    public static final int abc_action_bar_home_description = 2131755118;
    public static final int abc_action_bar_up_description = 2131755119;
    public static final int abc_action_menu_overflow_description = 2131755120;
    public static final int abc_action_mode_done = 2131755121;
    public static final int abc_activity_chooser_view_see_all = 2131755122;
    public static final int abc_activitychooserview_choose_application = 2131755123;
    public static final int abc_capital_off = 2131755124;
    public static final int abc_capital_on = 2131755125;
    public static final int abc_menu_alt_shortcut_label = 2131755126;
    public static final int abc_menu_ctrl_shortcut_label = 2131755127;
    public static final int abc_menu_delete_shortcut_label = 2131755128;
    public static final int abc_menu_enter_shortcut_label = 2131755129;
    public static final int abc_menu_function_shortcut_label = 2131755130;
    public static final int abc_menu_meta_shortcut_label = 2131755131;
    public static final int abc_menu_shift_shortcut_label = 2131755132;
    public static final int abc_menu_space_shortcut_label = 2131755133;
    public static final int abc_menu_sym_shortcut_label = 2131755134;
    public static final int abc_prepend_shortcut_label = 2131755135;
    public static final int abc_search_hint = 2131755136;
    public static final int abc_searchview_description_clear = 2131755137;
    public static final int abc_searchview_description_query = 2131755138;
    public static final int abc_searchview_description_search = 2131755139;
    public static final int abc_searchview_description_submit = 2131755140;
    public static final int abc_searchview_description_voice = 2131755141;
    public static final int abc_shareactionprovider_share_with = 2131755142;
    public static final int abc_shareactionprovider_share_with_application = 2131755143;
    public static final int abc_toolbar_collapse_description = 2131755144;
    /**
     * app_id, declared at the end of the class, holds 2131755193, the number just below this one.
     */
    public static final int app_name = 2131755194;
    public static final int appbar_scrolling_view_behavior = 2131755198;
    public static final int bottom_sheet_behavior = 2131755306;
    /**
     * The brvah_ fields run 2131755307 to 2131755310, directly after bottom_sheet_behavior at
     * 2131755306.
     */
    public static final int brvah_load_complete = 2131755307;
    public static final int brvah_load_end = 2131755308;
    public static final int brvah_load_failed = 2131755309;
    public static final int brvah_loading = 2131755310;
    public static final int cancel = 2131755414;
    public static final int character_counter_content_description = 2131755424;
    public static final int character_counter_pattern = 2131755425;
    public static final int common_empty_file_hint = 2131755498;
    public static final int common_empty_list_hint = 2131755499;
    public static final int common_search_title = 2131755502;
    public static final int contact_fetch_error = 2131755512;
    /**
     * The 24 core_ fields cover 2131755526 to 2131755549 with no gap, in name order.
     */
    public static final int core_activity_not_found = 2131755526;
    public static final int core_all_attachment_size = 2131755527;
    public static final int core_all_attachment_size_overflow = 2131755528;
    public static final int core_attachment_handle_error = 2131755529;
    public static final int core_btn_negative = 2131755530;
    public static final int core_btn_positive = 2131755531;
    public static final int core_data_deleted = 2131755532;
    public static final int core_data_get_error = 2131755533;
    public static final int core_downloading = 2131755534;
    public static final int core_http_failure = 2131755535;
    public static final int core_http_network_exception = 2131755536;
    public static final int core_http_success_exception = 2131755537;
    public static final int core_http_timeout = 2131755538;
    public static final int core_lbl_txt_search = 2131755539;
    public static final int core_load_error = 2131755540;
    public static final int core_loading = 2131755541;
    public static final int core_loading_wait = 2131755542;
    public static final int core_network_error_retry = 2131755543;
    public static final int core_prompt_title = 2131755544;
    public static final int core_read_all = 2131755545;
    public static final int core_read_detial = 2131755546;
    public static final int core_single_attachment_size_overflow = 2131755547;
    public static final int core_unknow_size = 2131755548;
    public static final int core_unknow_type = 2131755549;
    public static final int dialog_button_ok = 2131755570;
    public static final int dialog_default_cancel_button_text = 2131755572;
    public static final int em_title_select_contact = 2131755593;
    public static final int error_no_sdcard = 2131755618;
    public static final int error_state_record = 2131755621;
    public static final int error_unknown = 2131755622;
    public static final int exit_edit_tig = 2131755624;
    public static final int fab_transformation_scrim_behavior = 2131755628;
    public static final int fab_transformation_sheet_behavior = 2131755629;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755768;
    public static final int know_button_down = 2131755883;
    public static final int know_button_move = 2131755884;
    public static final int know_button_public = 2131755885;
    public static final int know_button_rename = 2131755886;
    public static final int know_uploading = 2131755946;
    public static final int lbl_retry_network_connection = 2131755979;
    public static final int location_history_day_time = 2131756103;
    public static final int message_please_login_again = 2131756395;
    public static final int more_finish_downlaod = 2131756452;
    public static final int mtrl_chip_close_icon_content_description = 2131756456;
    public static final int password_toggle_content_description = 2131756522;
    public static final int path_password_eye = 2131756526;
    public static final int path_password_eye_mask_strike_through = 2131756527;
    public static final int path_password_eye_mask_visible = 2131756528;
    public static final int path_password_strike_through = 2131756529;
    /**
     * The permission_msg_ fields run 2131756530 to 2131756540. The permission_rationale_ fields
     * below skip 2131756541, 2131756544 and 2131756545; permission_rationale_calendar, _location
     * and _record, declared near the end, hold those three values.
     */
    public static final int permission_msg_base_info = 2131756530;
    public static final int permission_msg_request_failed = 2131756531;
    public static final int permission_msg_request_failed_base = 2131756532;
    public static final int permission_msg_request_failed_calendar = 2131756533;
    public static final int permission_msg_request_failed_camera = 2131756534;
    public static final int permission_msg_request_failed_contact = 2131756535;
    public static final int permission_msg_request_failed_location = 2131756536;
    public static final int permission_msg_request_failed_phone = 2131756537;
    public static final int permission_msg_request_failed_record = 2131756538;
    public static final int permission_msg_request_failed_sms = 2131756539;
    public static final int permission_msg_request_failed_storage = 2131756540;
    public static final int permission_rationale_camera = 2131756542;
    public static final int permission_rationale_contact = 2131756543;
    public static final int permission_rationale_videoCall = 2131756546;
    public static final int permission_text_confirm = 2131756547;
    public static final int permission_text_go_setting = 2131756548;
    public static final int permission_text_i_know = 2131756549;
    public static final int permission_title = 2131756550;
    public static final int permission_title_confirm = 2131756551;
    /**
     * The robot_create_schedule fields take 2131756814 to 2131756817. Together with robot_create
     * (812), robot_create_error (813) and the success fields (818 to 820) declared later, they
     * fill 2131756812 to 2131756820.
     */
    public static final int robot_create_schedule = 2131756814;
    public static final int robot_create_schedule_hint = 2131756815;
    public static final int robot_create_schedule_send_hint = 2131756816;
    public static final int robot_create_schedule_share_hint = 2131756817;
    /**
     * At 2131756821, this value is followed by the six robot_error_search_ fields declared later,
     * which cover 2131756822 to 2131756827.
     */
    public static final int robot_error_open_collaboration = 2131756821;
    /**
     * This field and robot_grammar_hint_title leave 2131756829 between them; robot_grammar_error,
     * declared further down, holds that value.
     */
    public static final int robot_grammar_address_error = 2131756828;
    public static final int robot_grammar_hint_title = 2131756830;
    /**
     * robot_hint is 2131756831. The robot_hint_ fields below occupy 832 to 839, and
     * robot_message_list_send takes 840, just before robot_more_hint at 841.
     */
    public static final int robot_hint = 2131756831;
    public static final int robot_more_hint = 2131756841;
    /**
     * The 2131756842 and 2131756843 just below this value belong to robot_network_error and
     * robot_no_opneration, which are declared later.
     */
    public static final int robot_playing_note_more = 2131756844;
    public static final int search_menu_title = 2131756930;
    public static final int status_bar_notification_info_overflow = 2131757026;
    /**
     * The eight time_format_ fields are consecutive, 2131757068 to 2131757075.
     */
    public static final int time_format_Hm = 2131757068;
    public static final int time_format_Hms = 2131757069;
    public static final int time_format_Md = 2131757070;
    public static final int time_format_Mdhm = 2131757071;
    public static final int time_format_today = 2131757072;
    public static final int time_format_yMd = 2131757073;
    public static final int time_format_yMdhm = 2131757074;
    public static final int time_format_yesterday = 2131757075;
    /**
     * The util_date_ values skip 2131757155 and 2131757156, so code cannot step through these by
     * adding one.
     */
    public static final int util_date_day = 2131757152;
    public static final int util_date_interval = 2131757153;
    public static final int util_date_mm = 2131757154;
    public static final int util_date_week = 2131757157;
    public static final int util_date_yyyy_mm_dd = 2131757158;
    public static final int util_folder = 2131757161;
    public static final int util_item = 2131757163;
    public static final int util_time_hour = 2131757166;
    public static final int util_time_minutes_ago = 2131757167;
    public static final int util_time_right_now = 2131757168;
    /**
     * The util_week_ values follow name order, not weekday order: fri 2131757170, mon 171, sat
     * 172, sun 173, thur 174, tues 175, wed 176. Code that needs days in calendar order must pick
     * each field by name rather than add an offset to util_week_fri.
     */
    public static final int util_week_fri = 2131757170;
    public static final int util_week_mon = 2131757171;
    public static final int util_week_sat = 2131757172;
    public static final int util_week_sun = 2131757173;
    public static final int util_week_thur = 2131757174;
    public static final int util_week_tues = 2131757175;
    public static final int util_week_wed = 2131757176;
    /**
     * From here on, fields are not sorted by name. grammar_error holds 2131755696, far below the
     * robot_ values around it.
     */
    public static final int grammar_error = 2131755696;
    public static final int robot_grammar_error = 2131756829;
    public static final int robot_network_error = 2131756842;
    /**
     * The robot_hint_ fields are declared in the order 832, 835, 833, 837, 834, 836, with
     * robot_hint_say_title (838) after robot_no_opneration (843). Declaration position says
     * nothing about a field's number.
     */
    public static final int robot_hint_no_say = 2131756832;
    public static final int robot_hint_say_correct = 2131756835;
    public static final int robot_hint_operation_down = 2131756833;
    public static final int robot_hint_say_short = 2131756837;
    public static final int robot_hint_operation_up = 2131756834;
    public static final int robot_hint_say_hint = 2131756836;
    public static final int robot_no_opneration = 2131756843;
    public static final int robot_hint_say_title = 2131756838;
    /**
     * This value, 2131756453, follows more_finish_downlaod at 2131756452.
     */
    public static final int more_setting_title = 2131756453;
    public static final int robot_create = 2131756812;
    public static final int robot_create_error = 2131756813;
    public static final int robot_create_success = 2131756820;
    public static final int robot_create_schedule_success_left = 2131756818;
    public static final int robot_create_schedule_success_right = 2131756819;
    public static final int robot_hint_schedule_context = 2131756839;
    /**
     * robot_message_list_send (840) sits between this field (847) and robot_sms_hint (848).
     * robot_address_detail (810) and robot_click_riddle (811) are the lowest robot_ values in the
     * class.
     */
    public static final int robot_send_im_message = 2131756847;
    public static final int robot_message_list_send = 2131756840;
    public static final int robot_sms_hint = 2131756848;
    public static final int robot_tel_hint = 2131756849;
    public static final int robot_address_detail = 2131756810;
    public static final int robot_search_error = 2131756845;
    public static final int robot_search_null = 2131756846;
    /**
     * The robot_error_search_ fields are declared in falling order, from 2131756827 down to
     * 2131756822.
     */
    public static final int robot_error_search_workplan = 2131756827;
    public static final int robot_error_search_new = 2131756826;
    public static final int robot_error_search_metting = 2131756825;
    public static final int robot_error_search_from = 2131756824;
    public static final int robot_error_search_collaboration = 2131756823;
    public static final int robot_error_search_announcement = 2131756822;
    public static final int robot_click_riddle = 2131756811;
    public static final int lbl_text_mail_box = 2131756007;
    /**
     * These three permission_rationale_ fields fill the gaps left in the name-sorted block above:
     * 2131756545, 2131756544 and 2131756541.
     */
    public static final int permission_rationale_record = 2131756545;
    public static final int permission_rationale_location = 2131756544;
    public static final int permission_rationale_calendar = 2131756541;
    /**
     * The know_ folder values 2131755910, 2131755925 and 2131755942 lie between know_button_rename
     * (2131755886) and know_uploading (2131755946).
     */
    public static final int know_group_folder = 2131755910;
    public static final int know_person_folder = 2131755925;
    /**
     * Sits one below app_name (2131755194), though it is declared far from it.
     */
    public static final int app_id = 2131755193;
    public static final int know_unit_folder = 2131755942;

    /**
     * The private constructor blocks instantiation, so the fields are reached only statically.
     */
    private R$string() {
    }
}
