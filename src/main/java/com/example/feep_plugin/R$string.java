/*
 * Holds named int constants in a final, non-instantiable class, listed in name order with their
 * values rising alongside. The values start at 2131755118 and end at 2131757263, in contiguous
 * runs broken by gaps ranging from 2 to a few hundred. Ordering by value is therefore the same as
 * ordering by name, not by meaning. Any code that walks a family of these constants in numeric
 * order sees them alphabetically. Every field is a compile-time constant, so its number is copied
 * into readers when they are compiled.
 */
package com.example.feep_plugin;

public final class R$string {
  /**
   * Start of twenty-seven consecutive values, 2131755118 through 2131755144.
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
   * Jump of 50 from 2131755144 to 2131755194, so values between the two runs belong to no constant
   * in this class.
   */
  public static final int app_name = 2131755194;
  
  public static final int appbar_scrolling_view_behavior = 2131755198;
  
  public static final int bottom_sheet_behavior = 2131755306;
  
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
   * Start of twenty-four consecutive values, 2131755526 through 2131755549.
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
  
  /**
   * Shares its name with a constant in the mipmap class but holds 2131755541, so the two cannot be
   * swapped even though their names match.
   */
  public static final int core_loading = 2131755541;
  
  public static final int core_loading_wait = 2131755542;
  
  public static final int core_network_error_retry = 2131755543;
  
  public static final int core_prompt_title = 2131755544;
  
  public static final int core_read_all = 2131755545;
  
  public static final int core_read_detial = 2131755546;
  
  public static final int core_single_attachment_size_overflow = 2131755547;
  
  public static final int core_unknow_size = 2131755548;
  
  public static final int core_unknow_type = 2131755549;
  
  public static final int crop_fail = 2131755552;
  
  public static final int em_title_select_contact = 2131755593;
  
  public static final int exit_edit_tig = 2131755624;
  
  public static final int fab_transformation_scrim_behavior = 2131755628;
  
  public static final int fab_transformation_sheet_behavior = 2131755629;
  
  public static final int hello_blank_fragment = 2131755736;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131755768;
  
  public static final int know_button_down = 2131755883;
  
  public static final int know_button_move = 2131755884;
  
  public static final int know_button_public = 2131755885;
  
  public static final int know_button_rename = 2131755886;
  
  public static final int know_from_camera = 2131755906;
  
  public static final int know_from_pic = 2131755908;
  
  public static final int know_uploading = 2131755946;
  
  public static final int lbl_text_scan_failed = 2131756035;
  
  public static final int location_history_day_time = 2131756103;
  
  public static final int message_please_login_again = 2131756395;
  
  public static final int more_finish_downlaod = 2131756452;
  
  public static final int mtrl_chip_close_icon_content_description = 2131756456;
  
  public static final int password_toggle_content_description = 2131756522;
  
  /**
   * Start of twenty-six consecutive values, 2131756526 through 2131756551.
   */
  public static final int path_password_eye = 2131756526;
  
  public static final int path_password_eye_mask_strike_through = 2131756527;
  
  public static final int path_password_eye_mask_visible = 2131756528;
  
  public static final int path_password_strike_through = 2131756529;
  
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
  
  public static final int record_size_error = 2131756763;
  
  public static final int scan_text = 2131756861;
  
  public static final int search_menu_title = 2131756930;
  
  public static final int status_bar_notification_info_overflow = 2131757026;
  
  /**
   * The eight names starting with time_format hold consecutive values 2131757068 to 2131757075.
   * Their order is alphabetical, so Hm comes first and yesterday comes last.
   */
  public static final int time_format_Hm = 2131757068;
  
  public static final int time_format_Hms = 2131757069;
  
  public static final int time_format_Md = 2131757070;
  
  public static final int time_format_Mdhm = 2131757071;
  
  public static final int time_format_today = 2131757072;
  
  public static final int time_format_yMd = 2131757073;
  
  public static final int time_format_yMdhm = 2131757074;
  
  public static final int time_format_yesterday = 2131757075;
  
  public static final int touch_to_focus = 2131757087;
  
  /**
   * Values in this block step unevenly: 2131757152, 153, 154, then 157, 158, 161, 163 and 166, so
   * they cannot be derived from their position.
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
   * The weekday names hold 2131757170 through 2131757176 in alphabetical order, fri first and wed
   * last. Sorting by value therefore does not give calendar order: sun is 2131757173, between sat
   * and thur.
   */
  public static final int util_week_fri = 2131757170;
  
  public static final int util_week_mon = 2131757171;
  
  public static final int util_week_sat = 2131757172;
  
  public static final int util_week_sun = 2131757173;
  
  public static final int util_week_thur = 2131757174;
  
  public static final int util_week_tues = 2131757175;
  
  public static final int util_week_wed = 2131757176;
  
  public static final int zxing_right_select = 2131757261;
  
  public static final int zxing_setting_tv = 2131757262;
  
  /**
   * Largest value in this class, 2131757263, the last of three consecutive values after a jump of
   * 85 from 2131757176.
   */
  public static final int zxing_title_text = 2131757263;
  
  /**
   * Private and empty, so no instance can be created.
   */
  private R$string() {}
}
