/*
 * Holds a fixed table of int identifiers, one public constant per layout name, and no behaviour:
 * nothing here is computed, read or written at run time. Every field is a compile-time constant,
 * so code that names one gets the literal copied into its own class file when it is compiled, and
 * this class need not even be loaded for that read. The fields are listed in character-code order
 * of their names, and the values rise strictly with that order, which also makes every value
 * distinct. The class is final and has a private constructor, so it is used only through its
 * static fields.
 */
package com.renvetia.yq_parks;

/**
 * The $ is an ordinary identifier character here, so Java source names this top-level class as
 * R$layout, not R.layout. Its binary name, com.renvetia.yq_parks.R$layout, has the same form the
 * language gives a member class named layout inside a class named R in this package. Such a nested
 * class and this one would map to the same class file name, so they cannot both be compiled into
 * one output.
 */
public final class R$layout {
    /**
     * First and lowest value in the table. The fields that follow in this group each add one, so
     * the eighth field, __picker_toolbar, holds 2131492864 + 7 = 2131492871. A leading double
     * underscore is a legal identifier start, and these names sort ahead of abc_ because '_' has
     * character code 95 and 'a' has 97.
     */
    public static final int __picker_activity_photo_pager = 2131492864;
    public static final int __picker_activity_photo_picker = 2131492865;
    public static final int __picker_fragment_photo_picker = 2131492866;
    public static final int __picker_item_directory = 2131492867;
    public static final int __picker_item_photo = 2131492868;
    public static final int __picker_picker_fragment_image_pager = 2131492869;
    public static final int __picker_picker_item_pager = 2131492870;
    public static final int __picker_toolbar = 2131492871;
    /**
     * This group of 28 fields runs without a break from 2131492872 to 2131492899. In any unbroken
     * run the last value minus the first equals the count minus one, here 2131492899 − 2131492872
     * = 27, which gives a quick check that no value in the run was skipped or repeated.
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
     * Numbering rises strictly but is not contiguous: the previous field holds 2131492899 and this
     * one jumps to 2131492907, and further jumps follow in this activity_ group, such as
     * 2131492913 to 2131492922. Code therefore cannot derive one identifier from a neighbour by
     * adding or subtracting one; each value has to be read from its own field.
     */
    public static final int activity_base_gov_list = 2131492907;
    public static final int activity_business_project_center = 2131492911;
    public static final int activity_camera = 2131492912;
    public static final int activity_capture = 2131492913;
    public static final int activity_contract_center = 2131492922;
    public static final int activity_customer_service_detail = 2131492924;
    public static final int activity_gov_business_main_header_view = 2131492936;
    public static final int activity_gov_industry_main = 2131492937;
    public static final int activity_gov_industry_main_header_view = 2131492938;
    public static final int activity_gov_land = 2131492939;
    public static final int activity_gov_pg_back_up = 2131492940;
    public static final int activity_gov_pm_industry_park = 2131492941;
    public static final int activity_gov_pm_means = 2131492942;
    public static final int activity_industry_distribute = 2131492944;
    public static final int activity_meeting_qrcode = 2131492950;
    /**
     * Position in the listing does not give the value either: this is the 52nd field, yet its
     * offset from the first value is 2131492959 − 2131492864 = 95. The only dependable link
     * between a name and its number is the initializer written on that field.
     */
    public static final int activity_new_ocr_main = 2131492959;
    public static final int activity_ocr_detail = 2131492962;
    public static final int activity_ocr_search = 2131492963;
    public static final int activity_real_time_monitor = 2131492971;
    public static final int activity_service_add_dispute = 2131492978;
    public static final int activity_service_analysis_layout = 2131492979;
    public static final int activity_service_dispute_detail = 2131492980;
    /**
     * Because each field is a constant variable initialised by a literal, its value may appear in
     * a switch case label or an annotation argument. A referencing class also keeps the number it
     * was compiled against, so if this initializer changed, classes that name
     * brvah_quick_view_load_more would go on using 2131492999 until they were recompiled as well.
     */
    public static final int brvah_quick_view_load_more = 2131492999;
    public static final int calendar_date_grid_fragment = 2131493001;
    public static final int calendar_normal_date_cell = 2131493002;
    public static final int calendar_square_date_cell = 2131493003;
    public static final int calendar_view = 2131493004;
    public static final int calendar_weekday_textview = 2131493005;
    public static final int camera_main = 2131493006;
    public static final int camera_view = 2131493007;
    public static final int chart_view_center_text = 2131493008;
    public static final int common_search_layout = 2131493017;
    /**
     * Another unbroken run of 28 fields, 2131493023 through 2131493050. Names that share a prefix
     * are ordered one character at a time: core_common_statusview precedes
     * core_custom_comfirm_dialog because 'o' is lower than 'u' right after core_c, and their
     * values, 2131493027 and 2131493028, follow that same order.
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
    /**
     * These two fields hold the adjacent values 2131493051 and 2131493052; "cr" sorts before "cu",
     * matching that order. The design_ group that follows then resumes at 2131493060, so adjacency
     * holds only inside a run and not across every change of prefix.
     */
    public static final int crop_image_view = 2131493051;
    public static final int custom_dialog = 2131493052;
    /**
     * Fourteen fields run from 2131493060 to 2131493073 without a break. design_ sorts after
     * custom_ because 'e' follows 'u'? No: the comparison is made at the first differing
     * character, 'd' against 'c', and 'c' is lower, so every custom_ name precedes every design_
     * name whatever follows.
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
     * dialog_tip_red and dialog_tip_white follow the design_ names because 'i' is higher than 'e'
     * in the second character, and their values 2131493077 and 2131493078 keep that order; "red"
     * precedes "white" on 'r' against 'w'.
     */
    public static final int dialog_tip_red = 2131493077;
    public static final int dialog_tip_white = 2131493078;
    /**
     * The largest step in the table occurs here, from 2131493078 to 2131493162, a rise of 84. As
     * the 115th field this one sits 298 above the first value, so any index-to-value arithmetic
     * would be off by 183 at this point.
     */
    public static final int extend_module_grid_item = 2131493162;
    /**
     * The fragment_ values, 2131493182, 2131493191, 2131493192, 2131493193, 2131493202, 2131493203
     * and 2131493204, show short unbroken runs separated by jumps; the order of the names and of
     * the numbers stays the same throughout.
     */
    public static final int fragment_base_gov_list = 2131493182;
    public static final int fragment_gov_pm_file_type = 2131493191;
    public static final int fragment_gov_project_statistics = 2131493192;
    public static final int fragment_gov_statist_list = 2131493193;
    public static final int fragment_quick_menu = 2131493202;
    public static final int fragment_real_time_monitor = 2131493203;
    public static final int fragment_search = 2131493204;
    /**
     * The gov_ group starts at 2131493209 and rises by one through gov_line_layout at 2131493234,
     * so that stretch holds 2131493234 − 2131493209 + 1 = 26 consecutive values, matching the 26
     * fields that carry them.
     */
    public static final int gov_app_header_view = 2131493209;
    public static final int gov_base_tab_activity = 2131493210;
    public static final int gov_base_tab_fragment = 2131493211;
    public static final int gov_bus_pro_panorama_process_item = 2131493212;
    public static final int gov_bus_track_info_list_item = 2131493213;
    public static final int gov_business_item_business = 2131493214;
    public static final int gov_chart_tip_layout = 2131493215;
    public static final int gov_custom_marker_view = 2131493216;
    public static final int gov_distribute_layout = 2131493217;
    public static final int gov_distribute_list_item = 2131493218;
    public static final int gov_footer_view = 2131493219;
    public static final int gov_grey_line_layout = 2131493220;
    public static final int gov_industry_enterprise_distri_list_item = 2131493221;
    public static final int gov_industry_index_header_view = 2131493222;
    public static final int gov_industry_rank_list_header_view = 2131493223;
    public static final int gov_industry_rank_list_item = 2131493224;
    public static final int gov_invest_foreign_header_view = 2131493225;
    public static final int gov_item_base_info_header = 2131493226;
    public static final int gov_item_inverstment_project = 2131493227;
    public static final int gov_item_pm_back_up_status = 2131493228;
    public static final int gov_land_build_item = 2131493229;
    public static final int gov_land_toolbar = 2131493230;
    public static final int gov_land_total_header_view = 2131493231;
    public static final int gov_land_total_item = 2131493232;
    public static final int gov_land_use_item = 2131493233;
    public static final int gov_line_layout = 2131493234;
    /**
     * Here the run breaks twice in quick succession: 2131493234 to 2131493237, and after
     * 2131493238 the next field moves on to 2131493240. Comparisons such as "less than" between
     * these constants still agree with name order, but "next value" does not mean "next name".
     */
    public static final int gov_main_quick_item = 2131493237;
    public static final int gov_main_recycler_view = 2131493238;
    public static final int gov_pm_back_up_header_view = 2131493240;
    public static final int gov_pm_back_up_title_item = 2131493241;
    public static final int gov_pm_basic_info_view = 2131493242;
    public static final int gov_pm_build_header_view = 2131493243;
    public static final int gov_pm_file_center_activity = 2131493244;
    public static final int gov_pm_file_type_child_item = 2131493245;
    public static final int gov_pm_file_type_parent_item = 2131493246;
    public static final int gov_pm_project_list_activity = 2131493247;
    public static final int gov_pm_real_time_fragment = 2131493248;
    public static final int gov_project_statis_header_view = 2131493249;
    public static final int gov_project_statis_investment_header_view = 2131493250;
    public static final int gov_search_bar = 2131493251;
    public static final int gov_segment_layout = 2131493252;
    public static final int gov_service_dispute_header_view = 2131493253;
    public static final int gov_tab_custom_text_view = 2131493254;
    public static final int gov_tax_revenue_item = 2131493255;
    public static final int gov_tooltip_layout = 2131493256;
    public static final int gov_view_day_selection = 2131493257;
    public static final int gov_year_selected_layout = 2131493258;
    /**
     * The header_ group continues directly from the last gov_ value, 2131493258, with 2131493259,
     * so numbering does not restart or reserve a block for each prefix; one counter runs across
     * the whole table.
     */
    public static final int header_land_economic_report = 2131493259;
    public static final int header_land_enterprise_index = 2131493260;
    public static final int header_million_enterprise_layout = 2131493261;
    public static final int header_supply_demand_analysis = 2131493262;
    public static final int header_view_land_econmic = 2131493263;
    public static final int industry_distribute_screen_item = 2131493277;
    /**
     * item_gov_ begins at 2131493291 after industry_distribute_screen_item at 2131493277; "ind"
     * sorts before "ite" because 'n' is lower than 't'. The group then rises by one up to
     * item_gov_land_title.
     */
    public static final int item_gov_analyse_life_cycler = 2131493291;
    public static final int item_gov_app_list = 2131493292;
    public static final int item_gov_business_my_follow = 2131493293;
    public static final int item_gov_business_project_list = 2131493294;
    public static final int item_gov_frame_layout = 2131493295;
    public static final int item_gov_industry_business = 2131493296;
    public static final int item_gov_land_business_memu = 2131493297;
    public static final int item_gov_land_entrance = 2131493298;
    public static final int item_gov_land_entrance_single = 2131493299;
    public static final int item_gov_land_industry_add_value = 2131493300;
    public static final int item_gov_land_recyclerview = 2131493301;
    public static final int item_gov_land_renterprise_size = 2131493302;
    public static final int item_gov_land_report_total = 2131493303;
    public static final int item_gov_land_title = 2131493304;
    /**
     * The value steps from 2131493304 to 2131493306 between item_gov_land_title and this field,
     * another break inside a single prefix group.
     */
    public static final int item_gov_pm_detail = 2131493306;
    public static final int item_gov_pm_progress_content = 2131493307;
    public static final int item_gov_pm_progress_event = 2131493308;
    public static final int item_gov_pm_project_list = 2131493309;
    public static final int item_gov_pm_real_time_project_list = 2131493310;
    public static final int item_gov_pm_video_list = 2131493311;
    public static final int item_gov_project_manager_building = 2131493312;
    public static final int item_gov_project_manager_total = 2131493313;
    public static final int item_gov_project_statis = 2131493314;
    /**
     * inverst sorts before invest because at the first difference 'r' (code 114) is lower than 's'
     * (code 115), and the values 2131493315 and 2131493316 follow that order. Names are compared
     * exactly as spelled.
     */
    public static final int item_gov_project_statis_inverst_view = 2131493315;
    public static final int item_gov_project_statis_invest = 2131493316;
    public static final int item_gov_recyclerview = 2131493317;
    public static final int item_gov_recyclerview_entrance = 2131493318;
    public static final int item_gov_service_analyse = 2131493319;
    public static final int item_gov_service_dispute = 2131493320;
    public static final int item_gov_statis_tab_view = 2131493321;
    public static final int item_gov_title = 2131493322;
    public static final int item_land_enterprise_common = 2131493323;
    public static final int item_land_enterprise_main_index = 2131493324;
    public static final int item_land_enterprise_top5 = 2131493325;
    public static final int item_land_industry_out_put_index = 2131493326;
    public static final int item_land_invest_foreign = 2131493327;
    public static final int item_land_invest_index = 2131493328;
    public static final int item_land_invest_index_header = 2131493329;
    public static final int item_land_report_piechart_legend = 2131493330;
    /**
     * item_service_ fields hold 2131493362 through 2131493366, and item_tag_flow_layout takes
     * 2131493367 straight after, showing again that an unbroken run can cross from one prefix to
     * the next.
     */
    public static final int item_service_add_dispute = 2131493362;
    public static final int item_service_analy_child_view = 2131493363;
    public static final int item_service_analy_header_view = 2131493364;
    public static final int item_service_center_deal_with = 2131493365;
    public static final int item_service_supply_demand = 2131493366;
    public static final int item_tag_flow_layout = 2131493367;
    public static final int know_popwindow = 2131493369;
    public static final int know_popwindow_item = 2131493370;
    public static final int layout_big_image_more_menu = 2131493382;
    public static final int layout_customer_service_deal = 2131493383;
    public static final int layout_gov_distribute = 2131493384;
    public static final int layout_gov_planing_land = 2131493385;
    public static final int layout_header_gov_service_analyse = 2131493386;
    /**
     * From 2131493386 on the previous field this value jumps to 2131493438, a step of 52; "la"
     * sorts before "lo", keeping the layout_ names ahead of this one.
     */
    public static final int location_sign_success_dialog_fragment = 2131493438;
    /**
     * Twenty ms_ fields run unbroken from 2131493458 to 2131493477 (2131493477 − 2131493458 = 19),
     * and the two mtrl_ fields carry on with 2131493478 and 2131493479; "ms" precedes "mt" on 's'
     * against 't'.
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
     * The notification_ group rises by one from 2131493521 to 2131493524, then resumes at
     * 2131493527 and runs on to 2131493537.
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
    public static final int ocr_card_list_card_item = 2131493538;
    public static final int privacy_dialog_layout = 2131493572;
    public static final int record_soft_keyboard_top_tool_view = 2131493580;
    public static final int select_dialog_item_material = 2131493610;
    public static final int select_dialog_multichoice_material = 2131493611;
    public static final int select_dialog_singlechoice_material = 2131493612;
    /**
     * The remaining short groups, srl_, support_, timepicker_, toast_ and view_, each sit in their
     * own small runs with jumps between them, for example 2131493643 to 2131493658 between the
     * last two view_ fields.
     */
    public static final int srl_classics_footer = 2131493621;
    public static final int support_simple_spinner_dropdown_item = 2131493623;
    public static final int timepicker_layout = 2131493626;
    public static final int timepicker_line = 2131493627;
    public static final int timepicker_toolbar = 2131493628;
    public static final int toast_content_login_layout = 2131493629;
    public static final int toast_login_layout = 2131493630;
    public static final int view_contact_confirm = 2131493640;
    public static final int view_edittext_dialog = 2131493643;
    public static final int view_titlebar = 2131493658;
    /**
     * The yq_ group fills the rest of the table, 282 fields from 2131493671 to 2131493954. That
     * span covers 2131493954 − 2131493671 + 1 = 284 values, and exactly two breaks occur inside
     * it, so 284 − 2 = 282 matches the field count.
     */
    public static final int yq_app_dynamic_0_item = 2131493671;
    public static final int yq_app_dynamic_1_item = 2131493672;
    /**
     * Digits sort below both '_' and lowercase letters, so yq_app_dynamic_3_item comes after
     * yq_app_dynamic_1_item ('1' is lower than '3') and before yq_app_dynamic_fragment ('3' is
     * lower than 'f').
     */
    public static final int yq_app_dynamic_3_item = 2131493673;
    public static final int yq_app_dynamic_fragment = 2131493674;
    public static final int yq_app_dynamic_module_item = 2131493675;
    public static final int yq_app_third_module_item = 2131493676;
    /**
     * When one name is a prefix of another, the shorter sorts first, so yq_app_third_module_item
     * (2131493676) precedes yq_app_third_module_item2 (2131493677).
     */
    public static final int yq_app_third_module_item2 = 2131493677;
    public static final int yq_asset_analyse_chart_item = 2131493678;
    public static final int yq_asset_bug_analyse_activity = 2131493679;
    public static final int yq_asset_bug_analyse_item = 2131493680;
    public static final int yq_asset_check_head_item = 2131493681;
    public static final int yq_asset_check_list_item = 2131493682;
    public static final int yq_asset_detail_activity = 2131493683;
    public static final int yq_asset_detail_card_fragment = 2131493684;
    public static final int yq_asset_detail_cycle_item_deal = 2131493685;
    public static final int yq_asset_detail_cycle_item_leaf_left = 2131493686;
    public static final int yq_asset_detail_cycle_item_leaf_right = 2131493687;
    public static final int yq_asset_detail_cycle_item_one = 2131493688;
    public static final int yq_asset_detail_cycle_item_two = 2131493689;
    public static final int yq_asset_detail_dynamic_item = 2131493690;
    public static final int yq_asset_detail_head_item = 2131493691;
    public static final int yq_asset_detail_message_item = 2131493692;
    public static final int yq_asset_distribute_activity = 2131493693;
    public static final int yq_asset_distribute_item = 2131493694;
    public static final int yq_asset_info_list_item = 2131493695;
    public static final int yq_asset_info_type_item = 2131493696;
    public static final int yq_asset_main_activity = 2131493697;
    public static final int yq_asset_repair_activity = 2131493698;
    public static final int yq_asset_repair_item = 2131493699;
    public static final int yq_asset_type_activity = 2131493700;
    public static final int yq_asset_type_list_item = 2131493701;
    public static final int yq_asset_warning_home_list_item = 2131493702;
    public static final int yq_asset_warning_list_item = 2131493703;
    public static final int yq_base_list_fragment_activity = 2131493704;
    public static final int yq_base_loading_mask = 2131493705;
    public static final int yq_base_recycler_view_activity = 2131493706;
    public static final int yq_base_recycler_view_fragment = 2131493707;
    public static final int yq_base_tab_activity = 2131493708;
    public static final int yq_base_tab_fragment = 2131493709;
    public static final int yq_base_toolbar = 2131493710;
    public static final int yq_base_two_fragment_activity = 2131493711;
    public static final int yq_bus_analysis_item = 2131493712;
    public static final int yq_bus_base_info_activity = 2131493713;
    public static final int yq_bus_competitor_list_item = 2131493714;
    public static final int yq_bus_competitor_manager_activity = 2131493715;
    public static final int yq_bus_contact_add_activity = 2131493716;
    public static final int yq_bus_contact_list_item = 2131493717;
    public static final int yq_bus_customer_service_pop_center = 2131493718;
    public static final int yq_bus_file_center_activity = 2131493719;
    public static final int yq_bus_file_list_activity = 2131493720;
    public static final int yq_bus_file_list_item = 2131493721;
    public static final int yq_bus_file_type_item = 2131493722;
    public static final int yq_bus_funnel_item = 2131493723;
    public static final int yq_bus_home_people_item = 2131493724;
    public static final int yq_bus_intention_add_item = 2131493725;
    public static final int yq_bus_intimacy_list_item = 2131493726;
    public static final int yq_bus_main_project_list_item = 2131493727;
    public static final int yq_bus_memorandum_activity = 2131493728;
    public static final int yq_bus_memorandum_detail_activity = 2131493729;
    public static final int yq_bus_memorandum_list_item = 2131493730;
    public static final int yq_bus_memorandum_main_activity = 2131493731;
    public static final int yq_bus_memorandum_menu = 2131493732;
    public static final int yq_bus_myfollow_list_item = 2131493733;
    public static final int yq_bus_ocr_detail_item = 2131493734;
    public static final int yq_bus_plan_activity = 2131493735;
    public static final int yq_bus_plan_register_fragment = 2131493736;
    public static final int yq_bus_plan_zulin_fragment = 2131493737;
    public static final int yq_bus_project_analisis_activity = 2131493738;
    public static final int yq_bus_project_apply_activity = 2131493739;
    public static final int yq_bus_project_link_list_item = 2131493740;
    public static final int yq_bus_project_panorama_activity = 2131493741;
    public static final int yq_bus_request_infolist_item = 2131493742;
    public static final int yq_bus_request_list_item = 2131493743;
    public static final int yq_bus_risk_add_activity = 2131493744;
    public static final int yq_bus_risk_detail_activity = 2131493745;
    public static final int yq_bus_risk_list_item = 2131493746;
    public static final int yq_bus_single_memorandum_list_item = 2131493747;
    public static final int yq_bus_tools_add_activity = 2131493748;
    public static final int yq_bus_tools_type_item = 2131493749;
    public static final int yq_bus_track_center_activity = 2131493750;
    public static final int yq_bus_track_detail_activity = 2131493751;
    public static final int yq_bus_track_detail_list_item = 2131493752;
    public static final int yq_bus_track_file_item = 2131493753;
    public static final int yq_bus_track_info_home_list_item = 2131493754;
    public static final int yq_bus_track_info_list_item = 2131493755;
    public static final int yq_bus_track_publish_activity = 2131493756;
    public static final int yq_bus_track_right_head = 2131493757;
    public static final int yq_bus_track_right_head_cell = 2131493758;
    public static final int yq_bus_track_voice_item = 2131493759;
    public static final int yq_bus_trackdetail_attachment_item = 2131493760;
    public static final int yq_bus_trackdetail_comment_item = 2131493761;
    public static final int yq_bus_trackdetail_count_item = 2131493762;
    public static final int yq_bus_trackdetail_file_item = 2131493763;
    public static final int yq_bus_trackdetail_head = 2131493764;
    public static final int yq_bus_trackdetail_reply_item = 2131493765;
    public static final int yq_bus_type_select_dialog = 2131493766;
    public static final int yq_bus_type_select_item = 2131493767;
    public static final int yq_bus_user_list_activity = 2131493768;
    public static final int yq_bus_user_list_item = 2131493769;
    public static final int yq_calendar_custom_cell = 2131493770;
    public static final int yq_chart_horizontail_histogram_item = 2131493771;
    public static final int yq_chart_vertical_histogram_item = 2131493772;
    public static final int yq_cockpit_main_activity = 2131493773;
    public static final int yq_com_buttom_sheet_layout = 2131493774;
    public static final int yq_com_gallery_take_file_item = 2131493775;
    public static final int yq_com_pop_listwrap = 2131493776;
    public static final int yq_com_sheet_text_item = 2131493777;
    public static final int yq_contract_center_item = 2131493778;
    public static final int yq_contract_room_label_item = 2131493779;
    public static final int yq_contract_top_menu_item = 2131493780;
    public static final int yq_econ_enterprise_list_item = 2131493781;
    public static final int yq_empty_view = 2131493782;
    public static final int yq_empty_view_match_parent = 2131493783;
    public static final int yq_error_view = 2131493784;
    public static final int yq_fd_addressbook_fragment = 2131493785;
    public static final int yq_fd_company_list_item = 2131493786;
    public static final int yq_fd_dept_list_item = 2131493787;
    public static final int yq_fd_popup_recycle = 2131493788;
    public static final int yq_fd_staff_list_item = 2131493789;
    /**
     * First of the two breaks in the yq_ group: the value moves from 2131493789 on
     * yq_fd_staff_list_item to 2131493791 here.
     */
    public static final int yq_file_list_item = 2131493791;
    public static final int yq_form_multiple_choice_data_item = 2131493792;
    public static final int yq_form_multiple_choice_dialog = 2131493793;
    public static final int yq_fragment_customer_service_detail_header_layout = 2131493794;
    public static final int yq_ga_bus_base_info_activity = 2131493795;
    public static final int yq_ga_bus_base_info_list_item = 2131493796;
    public static final int yq_ga_bus_contractchange_item = 2131493797;
    public static final int yq_ga_bus_followup_item = 2131493798;
    public static final int yq_ga_bus_homelist_item = 2131493799;
    public static final int yq_ga_bus_intention_item = 2131493800;
    public static final int yq_ga_bus_main_activity = 2131493801;
    public static final int yq_ga_bus_sign_item = 2131493802;
    public static final int yq_industry_age_list_first_item = 2131493803;
    public static final int yq_industry_age_list_item = 2131493804;
    public static final int yq_industry_aptitudes_activity = 2131493805;
    public static final int yq_industry_awards_list_item = 2131493806;
    public static final int yq_industry_base_head_item = 2131493807;
    public static final int yq_industry_base_list_item = 2131493808;
    public static final int yq_industry_bill_main_activity = 2131493809;
    /**
     * The name with the extra _new suffix follows its shorter stem, so its value 2131493810 sits
     * one above the 2131493809 on the field before it.
     */
    public static final int yq_industry_bill_main_activity_new = 2131493810;
    public static final int yq_industry_bill_month_fragment = 2131493811;
    public static final int yq_industry_bill_total_fragment = 2131493812;
    public static final int yq_industry_contact_list_item = 2131493813;
    public static final int yq_industry_contract_item = 2131493814;
    public static final int yq_industry_copyright_list_item = 2131493815;
    public static final int yq_industry_education_activity = 2131493816;
    public static final int yq_industry_education_list_item = 2131493817;
    public static final int yq_industry_enterprise_base_activity = 2131493818;
    public static final int yq_industry_enterprise_list_item = 2131493819;
    public static final int yq_industry_enterprise_main_activity = 2131493820;
    public static final int yq_industry_file_type_item = 2131493821;
    public static final int yq_industry_main_activity = 2131493822;
    public static final int yq_industry_output_activity = 2131493823;
    public static final int yq_industry_output_list_item = 2131493824;
    public static final int yq_industry_patent_list_item = 2131493825;
    public static final int yq_industry_pay_list_item = 2131493826;
    public static final int yq_industry_pay_list_item_month = 2131493827;
    public static final int yq_industry_project_list_item = 2131493828;
    public static final int yq_industry_record_list_item = 2131493829;
    public static final int yq_industry_record_main_activity = 2131493830;
    public static final int yq_industry_record_type_item = 2131493831;
    public static final int yq_industry_rule_list_item = 2131493832;
    public static final int yq_industry_service_list_item = 2131493833;
    public static final int yq_industry_tax_list_first_item = 2131493834;
    public static final int yq_industry_tax_list_item = 2131493835;
    public static final int yq_industry_trademark_list_item = 2131493836;
    public static final int yq_industry_typecount_activity = 2131493837;
    public static final int yq_item_album_selected = 2131493838;
    public static final int yq_item_album_selected_add = 2131493839;
    public static final int yq_item_app_header = 2131493840;
    public static final int yq_layout_mask_view = 2131493841;
    public static final int yq_layout_search = 2131493842;
    public static final int yq_layout_search_bar = 2131493843;
    public static final int yq_new_app_fragment = 2131493844;
    public static final int yq_ocr_card_infor_list_item = 2131493845;
    public static final int yq_parttimer_company_list_item = 2131493846;
    public static final int yq_property_area_center_layout = 2131493847;
    public static final int yq_property_area_center_type_item = 2131493848;
    public static final int yq_property_area_type_item = 2131493849;
    public static final int yq_property_board_head_item = 2131493850;
    public static final int yq_property_contract_manager_item = 2131493851;
    public static final int yq_property_contract_warn_item = 2131493852;
    public static final int yq_property_hand_activity = 2131493853;
    public static final int yq_property_hand_edit_dialog = 2131493854;
    public static final int yq_property_main_activity = 2131493855;
    public static final int yq_property_meter_box_activity = 2131493856;
    public static final int yq_property_meter_box_date_item = 2131493857;
    public static final int yq_property_meter_box_list_item = 2131493858;
    public static final int yq_property_meter_type_list_item = 2131493859;
    public static final int yq_property_metexbox_edit_dialog = 2131493860;
    public static final int yq_property_new_record_online_activity = 2131493861;
    public static final int yq_property_new_scan_activity = 2131493862;
    public static final int yq_property_reading_list_item = 2131493863;
    public static final int yq_property_receivable_activity = 2131493864;
    public static final int yq_property_recently_relet_list_item = 2131493865;
    public static final int yq_property_record_online_activity = 2131493866;
    public static final int yq_property_record_online_item = 2131493867;
    public static final int yq_property_rent_left_item = 2131493868;
    public static final int yq_property_rent_main_activity = 2131493869;
    public static final int yq_property_rent_right_item = 2131493870;
    public static final int yq_property_repair_activity = 2131493871;
    public static final int yq_property_repair_list_item = 2131493872;
    public static final int yq_property_repair_sun_type_item = 2131493873;
    public static final int yq_property_repair_type_item = 2131493874;
    /**
     * repari sorts after every repair_ name because, at the first difference, 'r' is higher than
     * 'i'; its value, 2131493875, follows the four repair_ values 2131493871 to 2131493874.
     */
    public static final int yq_property_repari_list_activity = 2131493875;
    public static final int yq_property_scan_activity = 2131493876;
    public static final int yq_property_source_list_item = 2131493877;
    public static final int yq_property_unrent_list_item = 2131493878;
    public static final int yq_recycler_view = 2131493879;
    public static final int yq_service_activity_detail_activity = 2131493880;
    public static final int yq_service_activity_detail_append_item = 2131493881;
    public static final int yq_service_activity_detail_comment_item = 2131493882;
    public static final int yq_service_activity_detail_people_item = 2131493883;
    public static final int yq_service_activity_detail_reply_item = 2131493884;
    public static final int yq_service_activity_detail_user_item = 2131493885;
    public static final int yq_service_activity_list_item = 2131493886;
    public static final int yq_service_announcement_list_item = 2131493887;
    public static final int yq_service_append_activity = 2131493888;
    public static final int yq_service_askonline_activity = 2131493889;
    public static final int yq_service_askonline_detail_activity = 2131493890;
    public static final int yq_service_askonline_detail_head_item = 2131493891;
    public static final int yq_service_askonline_detail_item = 2131493892;
    public static final int yq_service_askonline_list_item = 2131493893;
    public static final int yq_service_customer_list_item = 2131493894;
    public static final int yq_service_customer_message_list_item = 2131493895;
    public static final int yq_service_customer_message_list_item_images = 2131493896;
    public static final int yq_service_deal_center_activity = 2131493897;
    public static final int yq_service_deal_center_head_fragment = 2131493898;
    public static final int yq_service_deal_center_head_item = 2131493899;
    public static final int yq_service_deal_center_list_item = 2131493900;
    public static final int yq_service_distribute_activity = 2131493901;
    public static final int yq_service_distribute_chart_item = 2131493902;
    public static final int yq_service_distribute_list_item = 2131493903;
    public static final int yq_service_latest_ask_list_item = 2131493904;
    public static final int yq_service_main_activity = 2131493905;
    public static final int yq_service_news_center_activity = 2131493906;
    public static final int yq_service_news_list_item = 2131493907;
    public static final int yq_service_quality_activity = 2131493908;
    public static final int yq_service_quality_list_item = 2131493909;
    public static final int yq_service_track_ask_list_item = 2131493910;
    public static final int yq_service_tutor_ask_detail_activity = 2131493911;
    public static final int yq_service_tutor_ask_list_item = 2131493912;
    public static final int yq_service_tutor_detail_activity = 2131493913;
    public static final int yq_service_tutor_list_item = 2131493914;
    public static final int yq_service_tutor_tip_item = 2131493915;
    public static final int yq_service_tutor_vistor_list_item = 2131493916;
    public static final int yq_service_user_join_activity = 2131493917;
    public static final int yq_service_user_list_item = 2131493918;
    public static final int yq_toolbar_container = 2131493919;
    public static final int yq_two_list_activity = 2131493920;
    /**
     * Second break in the yq_ group: the value steps from 2131493920 to 2131493922. "web" sorts
     * before "wy_" on 'e' against 'y', so this field precedes all the yq_wy_ names.
     */
    public static final int yq_webview_fragment = 2131493922;
    public static final int yq_wy_area_center_layout = 2131493923;
    public static final int yq_wy_contract_manager_item = 2131493924;
    public static final int yq_wy_contract_warn_item = 2131493925;
    public static final int yq_wy_main_activity = 2131493926;
    public static final int yq_wy_meter_box_list_item = 2131493927;
    public static final int yq_wy_meter_type_list_item = 2131493928;
    public static final int yq_wy_metexbox_edit_dialog = 2131493929;
    public static final int yq_wy_metexbox_edit_withnonetwork_dialog = 2131493930;
    public static final int yq_wy_property_repair_list_item = 2131493931;
    public static final int yq_wy_property_repair_type_item = 2131493932;
    public static final int yq_wy_receivable_item = 2131493933;
    public static final int yq_wy_recently_relet_list_item = 2131493934;
    public static final int yq_wy_record_center_list_item = 2131493935;
    public static final int yq_wy_record_edit_activity = 2131493936;
    public static final int yq_wy_record_edit_item = 2131493937;
    public static final int yq_wy_record_fragment = 2131493938;
    public static final int yq_wy_record_fragment_jfpg_item = 2131493939;
    public static final int yq_wy_record_home_activity = 2131493940;
    public static final int yq_wy_record_home_list_item = 2131493941;
    public static final int yq_wy_record_meter_type_item = 2131493942;
    public static final int yq_wy_record_meter_type_popup_view = 2131493943;
    public static final int yq_wy_record_online_activity = 2131493944;
    public static final int yq_wy_record_online_screen_item = 2131493945;
    public static final int yq_wy_record_room_list_item = 2131493946;
    /**
     * yq_wy_record_ names precede yq_wy_recordonline_ names because '_' (code 95) is lower than
     * 'o' (code 111); the values 2131493946 and 2131493947 on either side of that boundary follow
     * the same order.
     */
    public static final int yq_wy_recordonline_screen_header = 2131493947;
    public static final int yq_wy_recordonline_screen_layout = 2131493948;
    public static final int yq_wy_rent_activity = 2131493949;
    public static final int yq_wy_rent_list_item = 2131493950;
    public static final int yq_wy_source_list_item = 2131493951;
    public static final int yq_wy_unrent_item = 2131493952;
    public static final int yq_wy_unrent_list_item = 2131493953;
    /**
     * Last and highest value. yq_wy_unrent_list_item precedes this name because '_' is lower than
     * 'g' at the first difference. The whole table spans 2131493954 − 2131492864 = 1090 across 563
     * fields, and the top value sits 15989693 below Integer.MAX_VALUE, so every constant is a
     * positive int.
     */
    public static final int yq_wygl_receivable_item = 2131493954;

    /**
     * Declaring this constructor private replaces the public default one, so no code outside the
     * class can create an instance; since nothing inside creates one either, every field is
     * reached only through the class name.
     */
    private R$layout() {
    }
}
