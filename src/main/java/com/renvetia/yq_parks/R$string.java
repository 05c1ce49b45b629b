/*
 * Maps names to integer ids for the application's string resources, so code can write
 * R$string.yq_loading instead of a raw number when it fetches a string. The class has no methods
 * and no state beyond these public static final int fields. Fields that take their value in the
 * declaration are compile-time constants, and the compiler copies their numbers into the classes
 * that use them. The other fields are blank finals that receive their number once, in the static
 * block, when the class is first initialized. Callers read those at run time through the field.
 */
package com.renvetia.yq_parks;

/**
 * </p>摘要:应用字符串资源声明</p>
 *
 */
public final class R$string {
	/**
	 * 应用名称
	 */
	public static final int app_name;
	/**
	 * Each __picker_ field has an initializer, so it is a constant variable. Other classes may use
	 * it as a switch case label or as an annotation element, and the compiler writes the number
	 * itself into their class files. An edit here therefore reaches a caller only after that
	 * caller is recompiled as well. For example, code built against __picker_cancel = 0x7f100061
	 * keeps using 0x7f100061 if only this file is rebuilt with a new value.
	 */
	public static final int __picker_all_image = 0x7f100060;
	public static final int __picker_cancel = 0x7f100061;
	public static final int __picker_confirm_to_delete = 0x7f100062;
	public static final int __picker_delete = 0x7f100063;
	public static final int __picker_deleted_a_photo = 0x7f100064;
	public static final int __picker_done = 0x7f100065;
	public static final int __picker_done_with_count = 0x7f100066;
	public static final int __picker_image_count = 0x7f100067;
	public static final int __picker_image_index = 0x7f100068;
	public static final int __picker_over_max_count_tips = 0x7f100069;
	public static final int __picker_preview = 0x7f10006a;
	public static final int __picker_title = 0x7f10006b;
	public static final int __picker_undo = 0x7f10006c;
	public static final int __picker_yes = 0x7f10006d;
	/**
	 * The abc_ values continue straight on from the last __picker_ value, 0x7f10006d. They run one
	 * by one from 0x7f10006e to 0x7f100088, which is 26 steps and so 27 fields. Nothing in the
	 * class depends on that run. Each field is read on its own, and a lookup depends only on the
	 * number a name holds.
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
	 * Values do not follow the order of the declarations. This field holds 0x7f1000be, while
	 * app_name, declared above it, receives 0x7f1000ba in the static block. The asset_ group just
	 * below starts at 0x7f1000c9 with ask_user_tip. Moving lines around in this class therefore
	 * changes nothing about which string a name fetches.
	 */
	public static final int appbar_scrolling_view_behavior = 0x7f1000be;
	/**
	 * ask_user_tip has no initializer, so it is not a constant variable. It cannot be a switch
	 * case label or an annotation value, and each read goes through the field at run time. Java
	 * requires every blank static final here to be assigned exactly once before the static block
	 * finishes. Deleting its assignment below, or assigning it a second time, stops this file from
	 * compiling.
	 */
	public static final int ask_user_tip;
	/**
	 * In the asset_ group the two kinds alternate by number. asset_NO (0x7f1000ca) and
	 * asset_NO_tip (0x7f1000cb) are set in the static block. asset_all_count (0x7f1000cc) is a
	 * constant. asset_buy_date (0x7f1000cd) is blank again, and asset_buy_date_tip (0x7f1000ce)
	 * and asset_card_NO (0x7f1000cf) are constants. So "case R$string.asset_all_count:" compiles,
	 * but "case R$string.asset_NO:" does not, even though both are public static final int.
	 */
	public static final int asset_NO;
	public static final int asset_NO_tip;
	public static final int asset_all_count = 0x7f1000cc;
	public static final int asset_buy_date;
	public static final int asset_buy_date_tip = 0x7f1000ce;
	public static final int asset_card_NO = 0x7f1000cf;
	public static final int asset_check_count_down;
	public static final int asset_check_date;
	public static final int asset_check_finished = 0x7f1000d2;
	public static final int asset_check_year = 0x7f1000d3;
	public static final int asset_data;
	public static final int asset_detail;
	public static final int asset_detail_card;
	public static final int asset_detail_check = 0x7f1000d7;
	public static final int asset_detail_dynamic;
	public static final int asset_detail_has_checked = 0x7f1000d9;
	public static final int asset_detail_message;
	public static final int asset_detail_move = 0x7f1000db;
	public static final int asset_detail_period;
	public static final int asset_detail_repair = 0x7f1000dd;
	public static final int asset_detail_repair_ing = 0x7f1000de;
	public static final int asset_detail_repair_record = 0x7f1000df;
	public static final int asset_detail_repair_year = 0x7f1000e0;
	public static final int asset_detail_repair_yoy = 0x7f1000e1;
	public static final int asset_main_buy = 0x7f1000e2;
	/**
	 * Until the static block has run, asset_main_check, asset_main_distribute and the other blank
	 * fields hold the default int value 0. Constant fields such as asset_main_buy are set before
	 * the block starts. The block only stores numbers and reads no field, and outside code that
	 * reads a blank field first waits for initialization to finish, so it gets the assigned id
	 * rather than 0.
	 */
	public static final int asset_main_check;
	public static final int asset_main_distribute;
	public static final int asset_main_info = 0x7f1000e5;
	public static final int asset_main_repair;
	public static final int asset_main_scan = 0x7f1000e7;
	public static final int asset_main_type;
	public static final int asset_main_warning;
	public static final int asset_manager = 0x7f1000ea;
	public static final int asset_model_tip = 0x7f1000eb;
	public static final int asset_module;
	public static final int asset_name;
	public static final int asset_new_add_year = 0x7f1000ee;
	public static final int asset_non_permanent;
	public static final int asset_permanent;
	public static final int asset_repair_cost;
	public static final int asset_repair_date;
	public static final int asset_repair_year = 0x7f1000f3;
	public static final int asset_scrap_year = 0x7f1000f4;
	public static final int asset_state = 0x7f1000f5;
	public static final int asset_status = 0x7f1000f6;
	public static final int asset_store_place = 0x7f1000f7;
	public static final int asset_test_result;
	public static final int asset_tip;
	public static final int asset_tip_warning = 0x7f1000fa;
	public static final int asset_type = 0x7f1000fb;
	public static final int asset_use_department = 0x7f1000fc;
	public static final int asset_value;
	public static final int asset_value_tip = 0x7f1000fe;
	/**
	 * Both fields are blank. To see or change the number behind any field declared without a
	 * value, look for the same name in the static block at the end of the class. The declaration
	 * and the assignment must stay in step, because a blank final with no assignment, or with two,
	 * is a compile error.
	 */
	public static final int attachmentcontrolview_prompt_install_soft;
	public static final int authorization_institute;
	public static final int bottom_sheet_behavior = 0x7f10012a;
	public static final int brvah_load_complete = 0x7f10012b;
	public static final int brvah_load_end = 0x7f10012c;
	public static final int brvah_load_failed = 0x7f10012d;
	public static final int brvah_loading = 0x7f10012e;
	/**
	 * The business_ group is mostly blank finals whose numbers live in the static block. Only a
	 * few, such as business_attract_investment, business_base_date and business_base_induster,
	 * carry their number here. The form chosen for a new field decides how callers can use it. The
	 * initialized form can be a case label but is frozen into callers at compile time. The blank
	 * form keeps callers reading the current value.
	 */
	public static final int business_attract_investment = 0x7f10012f;
	public static final int business_attract_investment_action;
	public static final int business_base_area;
	public static final int business_base_date = 0x7f100132;
	public static final int business_base_end_time;
	public static final int business_base_induster = 0x7f100134;
	public static final int business_base_info;
	public static final int business_base_invest;
	public static final int business_base_location;
	public static final int business_base_manager;
	public static final int business_base_parks = 0x7f100139;
	public static final int business_base_people = 0x7f10013a;
	public static final int business_base_projectName;
	public static final int business_base_source = 0x7f10013c;
	public static final int business_base_start_time;
	public static final int business_base_type;
	public static final int business_base_user;
	public static final int business_cancel_follow;
	public static final int business_change_type = 0x7f100142;
	public static final int business_comment_account;
	public static final int business_comment_action = 0x7f100144;
	public static final int business_comment_apply;
	public static final int business_competitor_add;
	public static final int business_competitor_detail;
	public static final int business_contact_add;
	public static final int business_current_stage;
	public static final int business_focus_people;
	public static final int business_follow;
	public static final int business_follow_close_count;
	public static final int business_follow_count;
	public static final int business_follow_countno;
	public static final int business_industry_types;
	public static final int business_intention_mon;
	public static final int business_intention_year;
	public static final int business_intimacy_analyse;
	public static final int business_isfollow_false;
	public static final int business_isfollow_true;
	public static final int business_memorandum;
	public static final int business_memorandum_add;
	public static final int business_memorandum_add_error;
	/**
	 * business_memorandum_date holds 0x7f10015f in place. That sits between
	 * business_memorandum_add_error (0x7f10015e) and business_memorandum_edit (0x7f100160), both
	 * of which are assigned in the static block. Declarations and the static block draw on one
	 * range of numbers. For two names to fetch different strings, their values must differ,
	 * wherever each one is given.
	 */
	public static final int business_memorandum_date = 0x7f10015f;
	public static final int business_memorandum_edit;
	public static final int business_memorandum_item = 0x7f100161;
	public static final int business_memorandum_need_content;
	public static final int business_memorandum_need_link;
	public static final int business_memorandum_need_title;
	public static final int business_module;
	public static final int business_my_follow;
	public static final int business_news = 0x7f100167;
	public static final int business_other_comment;
	public static final int business_policy = 0x7f100169;
	public static final int business_project_analyse;
	public static final int business_project_analyse_detail;
	public static final int business_project_center;
	public static final int business_project_contactinfo;
	public static final int business_project_data;
	public static final int business_project_follow;
	public static final int business_project_follow_list;
	public static final int business_project_funnel;
	public static final int business_project_milestone;
	public static final int business_project_panorama;
	public static final int business_project_request;
	public static final int business_project_risk;
	public static final int business_project_rival;
	public static final int business_project_track_detail;
	public static final int business_risk_add;
	public static final int business_risk_detail;
	public static final int business_risk_level;
	public static final int business_risk_send;
	public static final int business_risk_source;
	public static final int business_sign_mon;
	public static final int business_sign_year;
	public static final int business_time_update;
	/**
	 * business_tools is 0x7f100188 and business_track_message_input is 0x7f10018a. The values in
	 * between, and those around business_track_type_select, belong to business_track_add
	 * (0x7f100189) and business_track_stage (0x7f10018b), which are declared further down with
	 * initializers. Related names are therefore not always next to each other in this class.
	 */
	public static final int business_tools = 0x7f100188;
	public static final int business_track_message_input = 0x7f10018a;
	public static final int business_track_type_select = 0x7f10018c;
	public static final int business_trade_type = 0x7f10018d;
	/**
	 * cancel is blank and receives 0x7f100196 in the static block, while cancel_group_chat right
	 * below is the constant 0x7f100197. Neighbouring numbers and names can still differ in kind.
	 * Check the declaration before using one of them in a switch.
	 */
	public static final int cancel;
	public static final int cancel_group_chat = 0x7f100197;
	public static final int certifying_authority;
	public static final int character_counter_content_description = 0x7f1001a0;
	public static final int character_counter_pattern = 0x7f1001a1;
	public static final int cockpit_module;
	public static final int common_empty_file_hint = 0x7f1001ea;
	public static final int common_empty_list_hint = 0x7f1001eb;
	public static final int common_search_title = 0x7f1001ee;
	public static final int contact_fetch_error = 0x7f1001f8;
	public static final int contract_room_num = 0x7f100203;
	/**
	 * From common_empty_file_hint through delete, every field is initialized in place. None of
	 * them depends on the static block. Reading one does not trigger initialization of this class,
	 * because a reference to a constant variable is resolved at compile time. Such a field may
	 * also appear inside constant expressions in other classes.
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
	public static final int crop_fail = 0x7f100220;
	public static final int delete = 0x7f100226;
	/**
	 * dialog_button_ok, em_title_select_contact, empty and equipment_main_repair are all blank and
	 * assigned in the static block. The first read of any of them from another class runs that
	 * block if it has not already run.
	 */
	public static final int dialog_button_ok;
	public static final int em_title_select_contact;
	public static final int empty;
	public static final int equipment_main_repair;
	public static final int exit_edit_tig = 0x7f100268;
	public static final int fab_transformation_scrim_behavior = 0x7f10026c;
	public static final int fab_transformation_sheet_behavior = 0x7f10026d;
	public static final int gravity_center = 0x7f1002b1;
	public static final int gravity_left = 0x7f1002b2;
	public static final int gravity_right = 0x7f1002b3;
	/**
	 * hatch_detail through hatch_recent_project_tip run from 0x7f1002c0 to 0x7f1002d6 with no gap,
	 * 23 fields for 23 values. All are constants. hello_blank_fragment then takes 0x7f1002d8, and
	 * no field of this class holds 0x7f1002d7.
	 */
	public static final int hatch_detail = 0x7f1002c0;
	public static final int hatch_detail_contact = 0x7f1002c1;
	public static final int hatch_detail_cost = 0x7f1002c2;
	public static final int hatch_detail_dynamic = 0x7f1002c3;
	public static final int hatch_detail_examine = 0x7f1002c4;
	public static final int hatch_detail_file = 0x7f1002c5;
	public static final int hatch_detail_info = 0x7f1002c6;
	public static final int hatch_main_entering = 0x7f1002c7;
	public static final int hatch_main_growth = 0x7f1002c8;
	public static final int hatch_main_hatch = 0x7f1002c9;
	public static final int hatch_main_project_center = 0x7f1002ca;
	public static final int hatch_main_project_distribute = 0x7f1002cb;
	public static final int hatch_main_stage = 0x7f1002cc;
	public static final int hatch_module = 0x7f1002cd;
	public static final int hatch_project_apply_time = 0x7f1002ce;
	public static final int hatch_prpject_doing = 0x7f1002cf;
	public static final int hatch_prpject_graduate = 0x7f1002d0;
	public static final int hatch_prpject_outof = 0x7f1002d1;
	public static final int hatch_prpject_search = 0x7f1002d2;
	public static final int hatch_prpject_speed = 0x7f1002d3;
	public static final int hatch_prpject_weedout = 0x7f1002d4;
	public static final int hatch_recent_dynamic = 0x7f1002d5;
	public static final int hatch_recent_project_tip = 0x7f1002d6;
	public static final int hello_blank_fragment = 0x7f1002d8;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f1002f8;
	/**
	 * The industry_ group interleaves the two kinds by number. industry_bill_one (0x7f100327) is
	 * set in the static block, industry_bill_property (0x7f100328) is a constant here, and
	 * industry_bill_three (0x7f100329) is back in the static block. Only the initialized ones,
	 * such as industry_distribute, industry_rule and industry_this_output, can serve as case
	 * labels.
	 */
	public static final int industry_apply_time;
	public static final int industry_awards_information;
	public static final int industry_bill_allpay;
	public static final int industry_bill_ohter;
	public static final int industry_bill_one;
	public static final int industry_bill_property = 0x7f100328;
	public static final int industry_bill_three;
	public static final int industry_bill_two;
	public static final int industry_company_age;
	public static final int industry_company_info;
	public static final int industry_distribute = 0x7f10032d;
	public static final int industry_economic_type = 0x7f10032e;
	public static final int industry_enterprise_agreement;
	public static final int industry_enterprise_baseinfo;
	public static final int industry_enterprise_contact;
	public static final int industry_enterprise_docs;
	public static final int industry_enterprise_intelligence;
	public static final int industry_enterprise_pay = 0x7f100334;
	public static final int industry_enterprise_people;
	public static final int industry_enterprise_recently = 0x7f100336;
	public static final int industry_enterprise_scale = 0x7f100337;
	public static final int industry_enterprise_service;
	public static final int industry_enterprise_status = 0x7f100339;
	public static final int industry_enterprise_type = 0x7f10033a;
	public static final int industry_exitpark;
	public static final int industry_gdp_ranking;
	public static final int industry_inpark;
	public static final int industry_limit_dowm_enterprise;
	public static final int industry_limit_up_enterprise;
	public static final int industry_module;
	public static final int industry_park_out_time;
	public static final int industry_parkin_time;
	public static final int industry_parks_gdp;
	public static final int industry_patent_information;
	public static final int industry_pay_month;
	public static final int industry_pay_showtitle;
	public static final int industry_pay_title1;
	public static final int industry_pay_title2;
	public static final int industry_pay_title3;
	public static final int industry_pay_total;
	public static final int industry_product_information;
	public static final int industry_project_apply;
	public static final int industry_project_source;
	public static final int industry_project_updatetime;
	public static final int industry_revenue;
	public static final int industry_revenue_ranking;
	public static final int industry_rule = 0x7f100351;
	public static final int industry_rule_dowm_enterprise;
	public static final int industry_rule_up_enterprise;
	public static final int industry_this_enter = 0x7f100354;
	public static final int industry_this_enter_lebel;
	public static final int industry_this_out = 0x7f100356;
	public static final int industry_this_out_lebel;
	public static final int industry_this_output = 0x7f100358;
	public static final int industry_trademark_information;
	public static final int industry_type;
	public static final int industry_type_one;
	public static final int industry_type_two;
	public static final int input_success_email;
	public static final int input_success_phone;
	public static final int input_success_tel_number;
	public static final int issuing_authority;
	/**
	 * The know_button_ ids are constants. know_from_camera (0x7f100382), know_from_pic
	 * (0x7f100384) and know_uploading (0x7f1003aa) are blank and set in the static block, so their
	 * values are read from the field each time.
	 */
	public static final int know_button_down = 0x7f10036b;
	public static final int know_button_move = 0x7f10036c;
	public static final int know_button_public = 0x7f10036d;
	public static final int know_button_rename = 0x7f10036e;
	public static final int know_from_camera;
	public static final int know_from_pic;
	public static final int know_uploading;
	public static final int lbl_message_title_chat;
	public static final int lbl_text_open_setting_gps = 0x7f1003fe;
	public static final int lbl_text_scan_failed = 0x7f100403;
	public static final int location_history_day_time = 0x7f100447;
	public static final int location_history_text = 0x7f100449;
	public static final int location_mock_finish = 0x7f100462;
	public static final int location_sign_dismiss;
	public static final int lockpattern_setting_button_text = 0x7f10049c;
	public static final int login_No;
	public static final int main_btn_chat = 0x7f1004c8;
	public static final int main_btn_collaboration = 0x7f1004c9;
	public static final int main_btn_mail = 0x7f1004ca;
	public static final int main_btn_todo = 0x7f1004cb;
	public static final int message_please_login_again = 0x7f10056b;
	/**
	 * The four meter_ fields are blank and take 0x7f10056f to 0x7f100572 in the static block. The
	 * property_meterbox_input_ fields with similar suffixes further down are separate constants,
	 * 0x7f1006b0 to 0x7f1006b3. They are different ids, so one cannot stand in for the other.
	 */
	public static final int meter_feng;
	public static final int meter_gu;
	public static final int meter_jian;
	public static final int meter_pin;
	public static final int more_finish_downlaod = 0x7f1005a4;
	public static final int mtrl_chip_close_icon_content_description = 0x7f1005a8;
	public static final int network_unavailable;
	/**
	 * The ocr_ ids are constants except ocr_main_title_card_scan. That field receives 0x7f1005cb
	 * in the static block, between the constant ocr_detail_tel (0x7f1005ca) and the constant
	 * ocr_num_has_scaned (0x7f1005cc).
	 */
	public static final int ocr_detail_address = 0x7f1005c1;
	public static final int ocr_detail_company = 0x7f1005c2;
	public static final int ocr_detail_department = 0x7f1005c3;
	public static final int ocr_detail_email = 0x7f1005c4;
	public static final int ocr_detail_ip = 0x7f1005c5;
	public static final int ocr_detail_job = 0x7f1005c6;
	public static final int ocr_detail_name = 0x7f1005c7;
	public static final int ocr_detail_phone = 0x7f1005c8;
	public static final int ocr_detail_postal_code = 0x7f1005c9;
	public static final int ocr_detail_tel = 0x7f1005ca;
	public static final int ocr_main_title_card_scan;
	public static final int ocr_num_has_scaned = 0x7f1005cc;
	public static final int ocr_num_surplus = 0x7f1005cd;
	public static final int ocr_screen_by_company = 0x7f1005ce;
	public static final int ocr_screen_by_data = 0x7f1005cf;
	public static final int ocr_screen_by_name = 0x7f1005d0;
	public static final int ocr_search_hint = 0x7f1005d1;
	public static final int parttimer_module;
	public static final int password_toggle_content_description = 0x7f1005ea;
	public static final int patent_number;
	public static final int path_password_eye = 0x7f1005ee;
	public static final int path_password_eye_mask_strike_through = 0x7f1005ef;
	public static final int path_password_eye_mask_visible = 0x7f1005f0;
	public static final int path_password_strike_through = 0x7f1005f1;
	/**
	 * Only a few permission_ fields are blank: the two camera entries, permission_text_go_setting,
	 * permission_text_i_know and permission_title_confirm. For example,
	 * permission_msg_request_failed_calendar is the constant 0x7f1005f5, while the next number,
	 * 0x7f1005f6, goes to permission_msg_request_failed_camera in the static block.
	 */
	public static final int permission_msg_base_info = 0x7f1005f2;
	public static final int permission_msg_request_failed = 0x7f1005f3;
	public static final int permission_msg_request_failed_base = 0x7f1005f4;
	public static final int permission_msg_request_failed_calendar = 0x7f1005f5;
	public static final int permission_msg_request_failed_camera;
	public static final int permission_msg_request_failed_contact = 0x7f1005f7;
	public static final int permission_msg_request_failed_location = 0x7f1005f8;
	public static final int permission_msg_request_failed_phone = 0x7f1005f9;
	public static final int permission_msg_request_failed_record = 0x7f1005fa;
	public static final int permission_msg_request_failed_sms = 0x7f1005fb;
	public static final int permission_msg_request_failed_storage = 0x7f1005fc;
	public static final int permission_rationale_calendar = 0x7f1005fd;
	public static final int permission_rationale_camera;
	public static final int permission_rationale_contact = 0x7f1005ff;
	public static final int permission_rationale_location = 0x7f100600;
	public static final int permission_rationale_record = 0x7f100601;
	public static final int permission_rationale_videoCall = 0x7f100602;
	public static final int permission_text_confirm = 0x7f100603;
	public static final int permission_text_go_setting;
	public static final int permission_text_i_know;
	public static final int permission_title = 0x7f100606;
	public static final int permission_title_confirm;
	/**
	 * The picker_ ids are constants. They are a set apart from the __picker_ ids at the top:
	 * picker_cancel is 0x7f100611 and __picker_cancel is 0x7f100061, so the two names fetch
	 * different strings.
	 */
	public static final int picker_cancel = 0x7f100611;
	public static final int picker_day = 0x7f100612;
	public static final int picker_hour = 0x7f100613;
	public static final int picker_minute = 0x7f100614;
	public static final int picker_month = 0x7f100615;
	public static final int picker_sure = 0x7f100616;
	public static final int picker_title = 0x7f100617;
	public static final int picker_year = 0x7f100618;
	/**
	 * The property_ group mixes both kinds. The property_account_ and property_contract_limit_
	 * fields are constants, while property_contract_center, property_date_ and the property_wygl_
	 * fields are set in the static block.
	 */
	public static final int property_account_last_year = 0x7f100695;
	public static final int property_account_last_year_end = 0x7f100696;
	public static final int property_account_year = 0x7f100697;
	public static final int property_account_year_end = 0x7f100698;
	public static final int property_book_rate;
	public static final int property_client_name;
	public static final int property_contract_begin_time = 0x7f10069b;
	public static final int property_contract_center;
	public static final int property_contract_limit_last_month = 0x7f10069d;
	public static final int property_contract_limit_month = 0x7f10069e;
	public static final int property_contract_limit_time = 0x7f10069f;
	public static final int property_contract_manager;
	public static final int property_contract_renew_last_month = 0x7f1006a1;
	public static final int property_contract_renew_month = 0x7f1006a2;
	public static final int property_contract_warn_title = 0x7f1006a3;
	public static final int property_contract_warning;
	public static final int property_contract_warning2;
	public static final int property_date_begin;
	public static final int property_date_countdown;
	public static final int property_date_end;
	public static final int property_date_limit;
	public static final int property_date_sign;
	public static final int property_free_rate;
	public static final int property_main_management;
	public static final int property_main_repair;
	public static final int property_meter_box = 0x7f1006ae;
	public static final int property_meter_box_history_account = 0x7f1006af;
	public static final int property_meterbox_input_feng = 0x7f1006b0;
	public static final int property_meterbox_input_gu = 0x7f1006b1;
	public static final int property_meterbox_input_jian = 0x7f1006b2;
	public static final int property_meterbox_input_pin = 0x7f1006b3;
	public static final int property_meterbox_input_yourself = 0x7f1006b4;
	/**
	 * property_meterbox_last_situation (0x7f1006b5) and property_meterbox_this_time (0x7f1006b7)
	 * are constants. property_meterbox_please_input between them receives 0x7f1006b6 in the static
	 * block.
	 */
	public static final int property_meterbox_last_situation = 0x7f1006b5;
	public static final int property_meterbox_please_input;
	public static final int property_meterbox_this_time = 0x7f1006b7;
	public static final int property_receivable;
	public static final int property_recently_relet_lis = 0x7f1006b9;
	public static final int property_recently_relet_title;
	public static final int property_rent;
	public static final int property_repair;
	public static final int property_service_evaluate = 0x7f1006bd;
	public static final int property_tuizu;
	public static final int property_untent_title = 0x7f1006bf;
	public static final int property_wygl_has_not_receivabled;
	public static final int property_wygl_has_receivabled;
	public static final int property_wygl_late_fee;
	public static final int property_wygl_receivable;
	public static final int property_yidongchaobiao;
	public static final int record_home_list_num = 0x7f1006d9;
	public static final int record_title_edit;
	public static final int record_size_error = 0x7f1006db;
	public static final int registration_No;
	public static final int repair;
	public static final int scan_text = 0x7f10073d;
	public static final int search = 0x7f10077d;
	public static final int search_menu_title = 0x7f100782;
	public static final int sellect_all = 0x7f10078e;
	/**
	 * Most service_ fields are blank. The service_btn_ ids (0x7f100797 to 0x7f10079b) and the
	 * service_deal_ ids (0x7f10079f to 0x7f1007a2) are constants and can be used as case labels.
	 */
	public static final int service_about_tip;
	public static final int service_activity_detail_head;
	public static final int service_ask_detail_head;
	public static final int service_asktime_tip;
	public static final int service_btn_check = 0x7f100797;
	public static final int service_btn_deal = 0x7f100798;
	public static final int service_btn_reply = 0x7f100799;
	public static final int service_btn_send = 0x7f10079a;
	public static final int service_btn_submit = 0x7f10079b;
	public static final int service_cefe_tip;
	public static final int service_comment_tip;
	public static final int service_consulting_latest;
	public static final int service_deal_month = 0x7f10079f;
	public static final int service_deal_today = 0x7f1007a0;
	public static final int service_deal_week = 0x7f1007a1;
	public static final int service_deal_year = 0x7f1007a2;
	public static final int service_enroll_tip;
	public static final int service_event_detail;
	public static final int service_event_list;
	public static final int service_main_activity_manager;
	public static final int service_main_ask_online;
	public static final int service_main_entrepreneurship = 0x7f1007a8;
	public static final int service_main_news = 0x7f1007a9;
	public static final int service_main_service_analyse;
	public static final int service_main_service_hall;
	public static final int service_main_service_quality;
	public static final int service_main_service_spread;
	public static final int service_record_tip;
	public static final int service_module;
	/**
	 * service_question_tip is declared between service_module and service_news_detail_head. Its
	 * constant 0x7f1007b1 lies between service_no_empty (0x7f1007b0) and service_readno_tip
	 * (0x7f1007b2), both assigned in the static block.
	 */
	public static final int service_question_tip = 0x7f1007b1;
	public static final int service_news_detail_head;
	public static final int service_no_empty;
	public static final int service_readno_tip;
	public static final int service_readno_tip2;
	public static final int service_readno_tip3;
	public static final int service_tutor_detail_tip;
	public static final int srl_component_falsify = 0x7f1007d8;
	public static final int srl_content_empty = 0x7f1007d9;
	public static final int srl_footer_failed = 0x7f1007da;
	public static final int srl_footer_finish = 0x7f1007db;
	public static final int srl_footer_loading = 0x7f1007dc;
	public static final int srl_footer_nothing = 0x7f1007dd;
	public static final int srl_footer_pulling = 0x7f1007de;
	public static final int srl_footer_refreshing = 0x7f1007df;
	public static final int srl_footer_release = 0x7f1007e0;
	public static final int status_bar_notification_info_overflow = 0x7f1007e2;
	public static final int support_fund;
	public static final int tips_company;
	public static final int tips_email;
	public static final int tips_name;
	public static final int tips_tel_phone;
	public static final int the_contact_detail_no_tel;
	public static final int the_contact_title;
	public static final int time_format_Hm = 0x7f10080c;
	public static final int time_format_Hms = 0x7f10080d;
	public static final int time_format_Md = 0x7f10080e;
	public static final int time_format_Mdhm = 0x7f10080f;
	public static final int time_format_today = 0x7f100810;
	public static final int time_format_yMd = 0x7f100811;
	public static final int time_format_yMdhm = 0x7f100812;
	public static final int time_format_yesterday = 0x7f100813;
	public static final int touch_to_focus = 0x7f10081f;
	public static final int tutor_age_tip = 0x7f100825;
	public static final int tutor_askNo_tip = 0x7f100826;
	public static final int tutor_askPer_tip = 0x7f100827;
	public static final int tutor_contact_tip = 0x7f100828;
	public static final int tutor_proYear_tip = 0x7f100829;
	public static final int tutor_question_tip = 0x7f10082a;
	public static final int tutor_search_result_tip = 0x7f10082b;
	public static final int tutor_workunit_tip;
	/**
	 * Every util_ field here is a constant except util_unknow_type. That field takes 0x7f100871 in
	 * the static block, between util_time_right_now (0x7f100870) and util_week_fri (0x7f100872).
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
	public static final int util_unknow_type;
	public static final int util_week_fri = 0x7f100872;
	public static final int util_week_mon = 0x7f100873;
	public static final int util_week_sat = 0x7f100874;
	public static final int util_week_sun = 0x7f100875;
	public static final int util_week_thur = 0x7f100876;
	public static final int util_week_tues = 0x7f100877;
	public static final int util_week_wed = 0x7f100878;
	public static final int watchdog_module = 0x7f100887;
	public static final int year_on_year;
	public static final int year_on_year_down;
	/**
	 * From here on, the yq_ and business_ declarations are sorted neither by name nor by number.
	 * yq_publish (0x7f1008c3) comes before yq_all (0x7f1008ae). Because each field is looked up by
	 * name, this order affects nothing but reading.
	 */
	public static final int yq_publish = 0x7f1008c3;
	public static final int yq_no_data;
	public static final int yq_all = 0x7f1008ae;
	public static final int yq_add = 0x7f1008ad;
	public static final int yq_delete = 0x7f1008b7;

	public static final int yq_load_error;
	public static final int yq_loading;
	public static final int yq_check_detail = 0x7f1008b4;
	public static final int yq_load_error_web = 0x7f1008ba;
	public static final int yq_load_qrcode_error = 0x7f1008bb;
	/**
	 * These business_ constants fill numbers between business_ fields assigned in the static
	 * block. business_project_link (0x7f100173) and business_project_memorandum (0x7f100174) sit
	 * between business_project_funnel (0x7f100172) and business_project_milestone (0x7f100175).
	 */
	public static final int business_project_link = 0x7f100173;
	public static final int business_project_memorandum = 0x7f100174;
	public static final int business_track_add = 0x7f100189;
	public static final int business_track_stage = 0x7f10018b;
	public static final int business_project_baseinfo = 0x7f10016c;
	public static final int business_project_track_info = 0x7f10017b;
	/**
	 * The business_risk_ numbers alternate between constants here and assignments in the static
	 * block. business_risk_add is 0x7f10017c (static block), business_risk_describe is 0x7f10017d
	 * (here), business_risk_detail is 0x7f10017e (static block) and business_risk_effect is
	 * 0x7f10017f (here).
	 */
	public static final int business_risk_describe= 0x7f10017d;
	public static final int business_risk_effect = 0x7f10017f;
	public static final int business_risk_measure = 0x7f100181;
	public static final int business_risk_message = 0x7f100182;
	public static final int business_change_date = 0x7f100141;
	public static final int business_competitor_company = 0x7f100148;
	public static final int business_competitor_current = 0x7f100149;
	public static final int business_competitor_disadvantage = 0x7f10014b;
	public static final int business_competitor_advantage = 0x7f100147;
	public static final int business_competitor_measure = 0x7f10014c;
	public static final int business_competitor_updatetime = 0x7f10014d;
	public static final int business_final_follow = 0x7f100150;

	/**
	 * yq_publisher (0x7f1008c5) and yq_sponsor (0x7f1008c8) are constants. yq_save (0x7f1008c6)
	 * and yq_send (0x7f1008c7), declared just below, take the numbers between them in the static
	 * block.
	 */
	public static final int yq_publisher = 0x7f1008c5;
	public static final int yq_update_time;
	public static final int yq_time = 0x7f1008c9;
	public static final int yq_prise;
	public static final int yq_tongbi = 0x7f1008ca;
	public static final int yq_comment;
	public static final int yq_applicant;
	public static final int yq_company_name = 0x7f1008b6;
	public static final int yq_position = 0x7f1008c1;
	public static final int yq_mobile_phone = 0x7f1008bd;
	public static final int yq_phone = 0x7f1008c0;
	public static final int yq_sponsor = 0x7f1008c8;
	public static final int yq_email = 0x7f1008b8;
	public static final int yq_save;

	public static final int yq_send;
	public static final int yq_name = 0x7f1008be;
	public static final int yq_attachment;
	public static final int yq_attachment_account;
	public static final int yq_upload;
	public static final int yq_attachment_download;
	public static final int yq_attachment_add = 0x7f1008b2;
	public static final int yq_publish_time = 0x7f1008c4;
	/**
	 * The zxing_ ids are constants that continue from yq_upload. That field receives 0x7f1008cc in
	 * the static block, and zxing_right_select is 0x7f1008cd.
	 */
	public static final int zxing_right_select = 0x7f1008cd;
	public static final int zxing_setting_tv = 0x7f1008ce;
	public static final int zxing_title_text = 0x7f1008cf;

	/** 以下资源id不作为编译期常量，在静态块中赋值 */
	static {
		// This block runs once, when the class is first initialized. That happens, for example, on
		// the first read of a blank field such as R$string.app_name from other code. Reads of
		// constant fields do not trigger it, since their numbers are already compiled into the
		// caller.
		app_name = 0x7f1000ba;
		ask_user_tip = 0x7f1000c9;
		asset_NO = 0x7f1000ca;
		asset_NO_tip = 0x7f1000cb;
		asset_buy_date = 0x7f1000cd;
		asset_check_count_down = 0x7f1000d0;
		asset_check_date = 0x7f1000d1;
		asset_data = 0x7f1000d4;
		asset_detail = 0x7f1000d5;
		asset_detail_card = 0x7f1000d6;
		asset_detail_dynamic = 0x7f1000d8;
		asset_detail_message = 0x7f1000da;
		asset_detail_period = 0x7f1000dc;
		asset_main_check = 0x7f1000e3;
		asset_main_distribute = 0x7f1000e4;
		asset_main_repair = 0x7f1000e6;
		asset_main_type = 0x7f1000e8;
		asset_main_warning = 0x7f1000e9;
		asset_module = 0x7f1000ec;
		asset_name = 0x7f1000ed;
		asset_non_permanent = 0x7f1000ef;
		asset_permanent = 0x7f1000f0;
		asset_repair_cost = 0x7f1000f1;
		asset_repair_date = 0x7f1000f2;
		asset_test_result = 0x7f1000f8;
		asset_tip = 0x7f1000f9;
		asset_value = 0x7f1000fd;
		attachmentcontrolview_prompt_install_soft = 0x7f10010a;
		authorization_institute = 0x7f10010c;
		// Each assignment here is to a field declared without an initializer. Assigning a field
		// that already has one, such as business_base_date, would not compile, because a final
		// field cannot be given a value twice.
		business_attract_investment_action = 0x7f100130;
		business_base_area = 0x7f100131;
		business_base_end_time = 0x7f100133;
		business_base_info = 0x7f100135;
		business_base_invest = 0x7f100136;
		business_base_location = 0x7f100137;
		business_base_manager = 0x7f100138;
		business_base_projectName = 0x7f10013b;
		business_base_start_time = 0x7f10013d;
		business_base_type = 0x7f10013e;
		business_base_user = 0x7f10013f;
		business_cancel_follow = 0x7f100140;
		business_comment_account = 0x7f100143;
		business_comment_apply = 0x7f100145;
		business_competitor_add = 0x7f100146;
		business_competitor_detail = 0x7f10014a;
		business_contact_add = 0x7f10014e;
		business_current_stage = 0x7f10014f;
		business_focus_people = 0x7f100151;
		business_follow = 0x7f100152;
		business_follow_close_count = 0x7f100153;
		business_follow_count = 0x7f100154;
		business_follow_countno = 0x7f100155;
		business_industry_types = 0x7f100156;
		business_intention_mon = 0x7f100157;
		business_intention_year = 0x7f100158;
		business_intimacy_analyse = 0x7f100159;
		business_isfollow_false = 0x7f10015a;
		business_isfollow_true = 0x7f10015b;
		business_memorandum = 0x7f10015c;
		business_memorandum_add = 0x7f10015d;
		business_memorandum_add_error = 0x7f10015e;
		business_memorandum_edit = 0x7f100160;
		business_memorandum_need_content = 0x7f100162;
		business_memorandum_need_link = 0x7f100163;
		business_memorandum_need_title = 0x7f100164;
		business_module = 0x7f100165;
		business_my_follow = 0x7f100166;
		business_other_comment = 0x7f100168;
		business_project_analyse = 0x7f10016a;
		business_project_analyse_detail = 0x7f10016b;
		business_project_center = 0x7f10016d;
		business_project_contactinfo = 0x7f10016e;
		business_project_data = 0x7f10016f;
		business_project_follow = 0x7f100170;
		business_project_follow_list = 0x7f100171;
		business_project_funnel = 0x7f100172;
		business_project_milestone = 0x7f100175;
		business_project_panorama = 0x7f100176;
		business_project_request = 0x7f100177;
		business_project_risk = 0x7f100178;
		business_project_rival = 0x7f100179;
		business_project_track_detail = 0x7f10017a;
		business_risk_add = 0x7f10017c;
		business_risk_detail = 0x7f10017e;
		business_risk_level = 0x7f100180;
		business_risk_send = 0x7f100183;
		business_risk_source = 0x7f100184;
		business_sign_mon = 0x7f100185;
		business_sign_year = 0x7f100186;
		business_time_update = 0x7f100187;
		// cancel gets 0x7f100196 here, one below the constant cancel_group_chat. Changing this
		// number takes effect for every caller once only this class is rebuilt, since callers read
		// blank fields at run time instead of holding a copy.
		cancel = 0x7f100196;
		certifying_authority = 0x7f10019b;
		cockpit_module = 0x7f1001b3;
		dialog_button_ok = 0x7f100232;
		em_title_select_contact = 0x7f100249;
		empty = 0x7f100260;
		equipment_main_repair = 0x7f100261;
		industry_apply_time = 0x7f100323;
		industry_awards_information = 0x7f100324;
		industry_bill_allpay = 0x7f100325;
		industry_bill_ohter = 0x7f100326;
		industry_bill_one = 0x7f100327;
		industry_bill_three = 0x7f100329;
		industry_bill_two = 0x7f10032a;
		industry_company_age = 0x7f10032b;
		industry_company_info = 0x7f10032c;
		industry_enterprise_agreement = 0x7f10032f;
		industry_enterprise_baseinfo = 0x7f100330;
		industry_enterprise_contact = 0x7f100331;
		industry_enterprise_docs = 0x7f100332;
		industry_enterprise_intelligence = 0x7f100333;
		industry_enterprise_people = 0x7f100335;
		industry_enterprise_service = 0x7f100338;
		industry_exitpark = 0x7f10033b;
		industry_gdp_ranking = 0x7f10033c;
		industry_inpark = 0x7f10033d;
		industry_limit_dowm_enterprise = 0x7f10033e;
		industry_limit_up_enterprise = 0x7f10033f;
		industry_module = 0x7f100340;
		industry_park_out_time = 0x7f100341;
		industry_parkin_time = 0x7f100342;
		industry_parks_gdp = 0x7f100343;
		industry_patent_information = 0x7f100344;
		industry_pay_month = 0x7f100345;
		industry_pay_showtitle = 0x7f100346;
		industry_pay_title1 = 0x7f100347;
		industry_pay_title2 = 0x7f100348;
		industry_pay_title3 = 0x7f100349;
		industry_pay_total = 0x7f10034a;
		industry_product_information = 0x7f10034b;
		industry_project_apply = 0x7f10034c;
		industry_project_source = 0x7f10034d;
		industry_project_updatetime = 0x7f10034e;
		industry_revenue = 0x7f10034f;
		industry_revenue_ranking = 0x7f100350;
		industry_rule_dowm_enterprise = 0x7f100352;
		industry_rule_up_enterprise = 0x7f100353;
		industry_this_enter_lebel = 0x7f100355;
		industry_this_out_lebel = 0x7f100357;
		industry_trademark_information = 0x7f100359;
		industry_type = 0x7f10035a;
		industry_type_one = 0x7f10035b;
		industry_type_two = 0x7f10035c;
		input_success_email = 0x7f100362;
		input_success_phone = 0x7f100363;
		input_success_tel_number = 0x7f100364;
		issuing_authority = 0x7f100367;
		know_from_camera = 0x7f100382;
		know_from_pic = 0x7f100384;
		know_uploading = 0x7f1003aa;
		lbl_message_title_chat = 0x7f1003ba;
		location_sign_dismiss = 0x7f100479;
		login_No = 0x7f1004a2;
		meter_feng = 0x7f10056f;
		meter_gu = 0x7f100570;
		meter_jian = 0x7f100571;
		meter_pin = 0x7f100572;
		// network_unavailable is one of the ids a switch cannot use as a case label, because it
		// receives its value here and not in its declaration.
		network_unavailable = 0x7f1005ac;
		ocr_main_title_card_scan = 0x7f1005cb;
		parttimer_module = 0x7f1005e7;
		patent_number = 0x7f1005ed;
		permission_msg_request_failed_camera = 0x7f1005f6;
		permission_rationale_camera = 0x7f1005fe;
		permission_text_go_setting = 0x7f100604;
		permission_text_i_know = 0x7f100605;
		permission_title_confirm = 0x7f100607;
		property_book_rate = 0x7f100699;
		property_client_name = 0x7f10069a;
		property_contract_center = 0x7f10069c;
		property_contract_manager = 0x7f1006a0;
		property_contract_warning = 0x7f1006a4;
		property_contract_warning2 = 0x7f1006a5;
		property_date_begin = 0x7f1006a6;
		property_date_countdown = 0x7f1006a7;
		property_date_end = 0x7f1006a8;
		property_date_limit = 0x7f1006a9;
		property_date_sign = 0x7f1006aa;
		property_free_rate = 0x7f1006ab;
		property_main_management = 0x7f1006ac;
		property_main_repair = 0x7f1006ad;
		property_meterbox_please_input = 0x7f1006b6;
		property_receivable = 0x7f1006b8;
		property_recently_relet_title = 0x7f1006ba;
		property_rent = 0x7f1006bb;
		property_repair = 0x7f1006bc;
		property_tuizu = 0x7f1006be;
		property_wygl_has_not_receivabled = 0x7f1006c0;
		property_wygl_has_receivabled = 0x7f1006c1;
		property_wygl_late_fee = 0x7f1006c2;
		property_wygl_receivable = 0x7f1006c3;
		property_yidongchaobiao = 0x7f1006c4;
		record_title_edit = 0x7f1006dc;
		registration_No = 0x7f1006e0;
		repair = 0x7f1006e8;
		service_about_tip = 0x7f100793;
		service_activity_detail_head = 0x7f100794;
		service_ask_detail_head = 0x7f100795;
		service_asktime_tip = 0x7f100796;
		service_cefe_tip = 0x7f10079c;
		service_comment_tip = 0x7f10079d;
		service_consulting_latest = 0x7f10079e;
		service_enroll_tip = 0x7f1007a3;
		service_event_detail = 0x7f1007a4;
		service_event_list = 0x7f1007a5;
		service_main_activity_manager = 0x7f1007a6;
		service_main_ask_online = 0x7f1007a7;
		service_main_service_analyse = 0x7f1007aa;
		service_main_service_hall = 0x7f1007ab;
		service_main_service_quality = 0x7f1007ac;
		service_main_service_spread = 0x7f1007ad;
		service_module = 0x7f1007ae;
		service_news_detail_head = 0x7f1007af;
		service_no_empty = 0x7f1007b0;
		service_readno_tip = 0x7f1007b2;
		service_readno_tip2 = 0x7f1007b3;
		service_readno_tip3 = 0x7f1007b4;
		service_record_tip = 0x7f1007b5;
		service_tutor_detail_tip = 0x7f1007b6;
		support_fund = 0x7f1007fe;
		the_contact_detail_no_tel = 0x7f100805;
		the_contact_title = 0x7f100806;
		tips_company = 0x7f100815;
		tips_email = 0x7f100816;
		tips_name = 0x7f100817;
		tips_tel_phone = 0x7f100818;
		tutor_workunit_tip = 0x7f10082c;
		util_unknow_type = 0x7f100871;
		year_on_year = 0x7f1008ab;
		year_on_year_down = 0x7f1008ac;
		// The yq_ assignments fill the gaps between the yq_ constants. yq_applicant takes
		// 0x7f1008af, right after yq_all (0x7f1008ae). yq_attachment_account (0x7f1008b1) and
		// yq_attachment_download (0x7f1008b3) surround the constant yq_attachment_add
		// (0x7f1008b2).
		yq_applicant = 0x7f1008af;
		yq_attachment = 0x7f1008b0;
		yq_attachment_account = 0x7f1008b1;
		yq_attachment_download = 0x7f1008b3;
		yq_comment = 0x7f1008b5;
		yq_load_error = 0x7f1008b9;
		yq_loading = 0x7f1008bc;
		yq_no_data = 0x7f1008bf;
		yq_prise = 0x7f1008c2;
		yq_save = 0x7f1008c6;
		yq_send = 0x7f1008c7;
		yq_update_time = 0x7f1008cb;
		// The last assignment is yq_upload. After this point every blank final declared above
		// holds its id.
		yq_upload = 0x7f1008cc;
	}

	/**
	 * The empty private constructor stops other classes from creating an instance. Together with
	 * final on the class, this leaves the fields to be used statically, as R$string.name.
	 */
	private R$string() {}
}
