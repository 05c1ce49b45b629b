/*
 * Holds int identifiers for the app's string resources as one public static final field per
 * resource name, with no methods and no instances. A field's number is what an Android lookup such
 * as Resources.getString or Context.getString takes in order to return the localized text; nothing
 * in this class stores or returns text itself. The values rise strictly from top to bottom, in the
 * same order as the alphabetically sorted names, and gaps between neighbours mark numbers that no
 * field here uses.
 */
package cn.telvobex.feep.meeting7;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that
 * references it. After a number here changes, every referencing class must be recompiled or it
 * keeps the old value. Because they are constants, the fields can also serve as case labels in a
 * switch.
 */
public final class R$string {
    /**
     * The 27 abc_ identifiers form an unbroken run from 2131755118 to 2131755144, one step per
     * name, so each value equals 2131755118 plus the field's position in the run; abc_capital_off,
     * the seventh, is 2131755118 + 6 = 2131755124.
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
     * The run breaks here: app_name is 2131755194, which is 50 above
     * abc_toolbar_collapse_description at 2131755144, so the 49 numbers in between belong to no
     * field of this class. An identifier therefore must not be computed by adding an offset to a
     * neighbour's value; only the named field gives the right number.
     */
    public static final int app_name = 2131755194;
    public static final int appbar_scrolling_view_behavior = 2131755198;
    public static final int bottom_sheet_behavior = 2131755306;
    /**
     * The brvah_ ids step by one from 2131755307 to 2131755310, directly after
     * bottom_sheet_behavior at 2131755306.
     */
    public static final int brvah_load_complete = 2131755307;
    public static final int brvah_load_end = 2131755308;
    public static final int brvah_load_failed = 2131755309;
    public static final int brvah_loading = 2131755310;
    /**
     * A value here must match the identifier in the packaged resource table. If it names no
     * resource there, Resources.getString throws Resources.NotFoundException. If it names a
     * different string, the wrong text appears and no error is raised.
     */
    public static final int cancel = 2131755414;
    public static final int character_counter_content_description = 2131755424;
    public static final int character_counter_pattern = 2131755425;
    public static final int common_empty_file_hint = 2131755498;
    public static final int common_empty_list_hint = 2131755499;
    public static final int common_search_title = 2131755502;
    public static final int contact_fetch_error = 2131755512;
    /**
     * The 24 core_ fields run without gaps from 2131755526 to 2131755549, so core_loading at
     * 2131755541 sits 15 places after core_activity_not_found.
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
    /**
     * Consecutive fields need not have consecutive values: em_title_select_contact is 2131755593
     * and exit_edit_tig is 2131755624, 31 apart.
     */
    public static final int em_title_select_contact = 2131755593;
    public static final int exit_edit_tig = 2131755624;
    public static final int fab_transformation_scrim_behavior = 2131755628;
    public static final int fab_transformation_sheet_behavior = 2131755629;
    public static final int hello_blank_fragment = 2131755736;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755768;
    /**
     * know_button_rename is 2131755886 and know_uploading is 2131755946, so even fields that share
     * a name prefix can jump by 60.
     */
    public static final int know_button_down = 2131755883;
    public static final int know_button_move = 2131755884;
    public static final int know_button_public = 2131755885;
    public static final int know_button_rename = 2131755886;
    public static final int know_uploading = 2131755946;
    public static final int location_history_day_time = 2131756103;
    /**
     * The mdtp_ fields form a contiguous run of 19 values, 2131756244 through 2131756262. The next
     * field, meeting7_create_attend_person, starts at 2131756264, which leaves 2131756263 unused
     * in this class.
     */
    public static final int mdtp_ampm_circle_radius_multiplier = 2131756244;
    public static final int mdtp_cancel = 2131756245;
    public static final int mdtp_circle_radius_multiplier = 2131756246;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131756247;
    public static final int mdtp_clear = 2131756248;
    public static final int mdtp_day_of_week_label_typeface = 2131756249;
    public static final int mdtp_item_is_selected = 2131756250;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131756251;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131756252;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131756253;
    public static final int mdtp_ok = 2131756254;
    public static final int mdtp_radial_numbers_typeface = 2131756255;
    public static final int mdtp_sans_serif = 2131756256;
    public static final int mdtp_selection_radius_multiplier = 2131756257;
    public static final int mdtp_text_size_multiplier_inner = 2131756258;
    public static final int mdtp_text_size_multiplier_normal = 2131756259;
    public static final int mdtp_text_size_multiplier_outer = 2131756260;
    public static final int mdtp_time_placeholder = 2131756261;
    public static final int mdtp_time_separator = 2131756262;
    /**
     * All meeting7_ fields from here through meeting7_room_reserve_full form one unbroken run of
     * 81 values, 2131756264 to 2131756344, in name order. The 28 meeting7_create_ entries occupy
     * 2131756264 to 2131756291.
     */
    public static final int meeting7_create_attend_person = 2131756264;
    public static final int meeting7_create_clike_delete = 2131756265;
    public static final int meeting7_create_compere_person = 2131756266;
    public static final int meeting7_create_confirm = 2131756267;
    public static final int meeting7_create_confirm_modify_hint = 2131756268;
    public static final int meeting7_create_cur_date = 2131756269;
    public static final int meeting7_create_end_date = 2131756270;
    public static final int meeting7_create_error_reset = 2131756271;
    public static final int meeting7_create_file = 2131756272;
    public static final int meeting7_create_file_title = 2131756273;
    public static final int meeting7_create_input_content = 2131756274;
    public static final int meeting7_create_input_title = 2131756275;
    public static final int meeting7_create_left_date = 2131756276;
    public static final int meeting7_create_location = 2131756277;
    public static final int meeting7_create_location_hint = 2131756278;
    public static final int meeting7_create_no_choice_style = 2131756279;
    public static final int meeting7_create_no_open_attachment = 2131756280;
    public static final int meeting7_create_no_open_attachment_hint = 2131756281;
    public static final int meeting7_create_recorder_person = 2131756282;
    public static final int meeting7_create_remind_hint = 2131756283;
    public static final int meeting7_create_remind_time = 2131756284;
    public static final int meeting7_create_selected_title = 2131756285;
    public static final int meeting7_create_start_date = 2131756286;
    public static final int meeting7_create_start_end_date = 2131756287;
    public static final int meeting7_create_style = 2131756288;
    public static final int meeting7_create_success = 2131756289;
    public static final int meeting7_create_time = 2131756290;
    public static final int meeting7_create_title = 2131756291;
    /**
     * The meeting7_detail_ ids continue the same run with 38 values, 2131756292 to 2131756329, so
     * meeting7_detail_title at 2131756327 is 35 after meeting7_detail_address.
     */
    public static final int meeting7_detail_address = 2131756292;
    public static final int meeting7_detail_app_not_install = 2131756293;
    public static final int meeting7_detail_attend = 2131756294;
    public static final int meeting7_detail_brief_introduction = 2131756295;
    public static final int meeting7_detail_cancel = 2131756296;
    public static final int meeting7_detail_cancel_hint = 2131756297;
    public static final int meeting7_detail_cancel_success = 2131756298;
    public static final int meeting7_detail_compere_person = 2131756299;
    public static final int meeting7_detail_content = 2131756300;
    public static final int meeting7_detail_hint_text_error = 2131756301;
    public static final int meeting7_detail_id_no_exit = 2131756302;
    public static final int meeting7_detail_input_reply_text = 2131756303;
    public static final int meeting7_detail_load_failed = 2131756304;
    public static final int meeting7_detail_location = 2131756305;
    public static final int meeting7_detail_modify = 2131756306;
    public static final int meeting7_detail_no = 2131756307;
    public static final int meeting7_detail_no_attend = 2131756308;
    public static final int meeting7_detail_no_reply = 2131756309;
    public static final int meeting7_detail_not_handled = 2131756310;
    public static final int meeting7_detail_person_nums = 2131756311;
    public static final int meeting7_detail_recorder_person = 2131756312;
    public static final int meeting7_detail_remind = 2131756313;
    public static final int meeting7_detail_remind_success = 2131756314;
    public static final int meeting7_detail_reply = 2131756315;
    public static final int meeting7_detail_reply_attend = 2131756316;
    public static final int meeting7_detail_reply_attend_time = 2131756317;
    public static final int meeting7_detail_reply_no_attend = 2131756318;
    public static final int meeting7_detail_reply_no_attend_time = 2131756319;
    public static final int meeting7_detail_reply_success = 2131756320;
    public static final int meeting7_detail_reply_title = 2131756321;
    public static final int meeting7_detail_send_person = 2131756322;
    public static final int meeting7_detail_statistics = 2131756323;
    public static final int meeting7_detail_style = 2131756324;
    public static final int meeting7_detail_theme = 2131756325;
    public static final int meeting7_detail_time = 2131756326;
    public static final int meeting7_detail_title = 2131756327;
    public static final int meeting7_detail_zxing_get_failed = 2131756328;
    public static final int meeting7_detail_zxing_title = 2131756329;
    /**
     * The main_, mine_, modify_, new_custom_ and room_ fields fill 2131756330 to 2131756344
     * without a gap, which closes the meeting7_ run.
     */
    public static final int meeting7_main_custom = 2131756330;
    public static final int meeting7_main_manager_title = 2131756331;
    public static final int meeting7_main_my = 2131756332;
    public static final int meeting7_main_room = 2131756333;
    public static final int meeting7_mine_all = 2131756334;
    public static final int meeting7_mine_cur_user = 2131756335;
    public static final int meeting7_mine_cur_user_send = 2131756336;
    public static final int meeting7_mine_list_load_error = 2131756337;
    public static final int meeting7_modify_title = 2131756338;
    public static final int meeting7_new_custom_title = 2131756339;
    public static final int meeting7_room_forward_day = 2131756340;
    public static final int meeting7_room_next_day = 2131756341;
    public static final int meeting7_room_open_detail = 2131756342;
    public static final int meeting7_room_reserve = 2131756343;
    public static final int meeting7_room_reserve_full = 2131756344;
    /**
     * After meeting7_room_reserve_full at 2131756344, the numbers 2131756345 to 2131756347 are
     * skipped, and the 21 meeting_create_ fields then run contiguously from 2131756348 to
     * 2131756368. The meeting7_ entries have lower values, which is consistent with the character
     * 7 (code 55) sorting before the underscore (code 95).
     */
    public static final int meeting_create_address = 2131756348;
    public static final int meeting_create_attend_contact = 2131756349;
    public static final int meeting_create_attend_contact_title = 2131756350;
    public static final int meeting_create_cannot_delete_attended_user = 2131756351;
    public static final int meeting_create_compere = 2131756352;
    public static final int meeting_create_content = 2131756353;
    public static final int meeting_create_default_send_user = 2131756354;
    public static final int meeting_create_dont_open = 2131756355;
    public static final int meeting_create_end_time = 2131756356;
    public static final int meeting_create_host_contact_title = 2131756357;
    public static final int meeting_create_occupy = 2131756358;
    public static final int meeting_create_record_contact_title = 2131756359;
    public static final int meeting_create_selected = 2131756360;
    public static final int meeting_create_start_time = 2131756361;
    public static final int meeting_create_start_time_stale = 2131756362;
    public static final int meeting_create_submit_error = 2131756363;
    public static final int meeting_create_time_validate = 2131756364;
    public static final int meeting_create_title = 2131756365;
    public static final int meeting_create_type = 2131756366;
    public static final int meeting_create_won_t_support = 2131756367;
    public static final int meeting_create_yes = 2131756368;
    public static final int message_please_login_again = 2131756395;
    public static final int more_finish_downlaod = 2131756452;
    /**
     * mtrl_chip_close_icon_content_description at 2131756456 and nms_data_load_failure at
     * 2131756467 are 11 apart, and no field here uses the values between them.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131756456;
    public static final int nms_data_load_failure = 2131756467;
    public static final int nms_select_start_time_first = 2131756468;
    public static final int password_toggle_content_description = 2131756522;
    /**
     * The four path_password_ fields (2131756526 to 2131756529) and the 22 permission_ fields
     * after them (2131756530 to 2131756551) make one contiguous run of 26 values.
     */
    public static final int path_password_eye = 2131756526;
    public static final int path_password_eye_mask_strike_through = 2131756527;
    public static final int path_password_eye_mask_visible = 2131756528;
    public static final int path_password_strike_through = 2131756529;
    /**
     * permission_msg_request_failed (2131756531) precedes permission_msg_request_failed_base
     * (2131756532) because a name that is a prefix of another sorts first.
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
    public static final int permission_rationale_calendar = 2131756541;
    public static final int permission_rationale_camera = 2131756542;
    public static final int permission_rationale_contact = 2131756543;
    public static final int permission_rationale_location = 2131756544;
    public static final int permission_rationale_record = 2131756545;
    public static final int permission_rationale_videoCall = 2131756546;
    public static final int permission_text_confirm = 2131756547;
    public static final int permission_text_go_setting = 2131756548;
    public static final int permission_text_i_know = 2131756549;
    public static final int permission_title = 2131756550;
    public static final int permission_title_confirm = 2131756551;
    /**
     * record_size_error at 2131756763 is 212 above permission_title_confirm at 2131756551, the
     * widest jump between neighbours in this part of the class.
     */
    public static final int record_size_error = 2131756763;
    public static final int search_menu_title = 2131756930;
    public static final int status_bar_notification_info_overflow = 2131757026;
    /**
     * The eight time_format_ fields occupy 2131757068 to 2131757075 in name order, with capitals
     * sorting before lowercase letters. That is why time_format_Hm and time_format_Hms come before
     * time_format_Md, and why time_format_yMdhm precedes time_format_yesterday, since 'M' sorts
     * before 'e'.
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
     * util_ values have gaps even between neighbours: util_date_mm is 2131757154 while
     * util_date_week is 2131757157, and util_folder at 2131757161 is followed by util_item at
     * 2131757163.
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
     * The seven util_week_ fields run from 2131757170 to 2131757176 in alphabetical order, not
     * calendar order, so util_week_fri has the smallest value and util_week_wed the largest. Code
     * that maps day numbers to these fields must not rely on util_week_mon plus an offset.
     */
    public static final int util_week_fri = 2131757170;
    public static final int util_week_mon = 2131757171;
    public static final int util_week_sat = 2131757172;
    public static final int util_week_sun = 2131757173;
    public static final int util_week_thur = 2131757174;
    public static final int util_week_tues = 2131757175;
    public static final int util_week_wed = 2131757176;

    /**
     * The private constructor stops instances from being created outside the class. Together with
     * final, this leaves the class as a holder of static constants only.
     */
    private R$string() {
    }
}
