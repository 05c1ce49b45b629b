/*
 * Maps names of drawable resources to fixed int identifiers for use wherever Android expects a
 * drawable resource ID, such as when setting an image or a background. The class holds nothing but
 * constants: it has no changing state, no method to call and no required order of use, and callers
 * simply read a field by its name. The fields are listed in name order, and their values rise from
 * 2131230726 at the top to 2131232537 at the bottom. Runs of consecutive values are broken by
 * jumps, so a drawable must be reached through its name, never by arithmetic on another constant.
 */
package com.renvetia.yq_parks;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and serves purely as a namespace for the constants below. Each field is a static final int set
 * to a literal, so Java treats it as a constant expression: its value is copied into any class
 * that reads it when that class is built, and it can be used as a case label in a switch. Changing
 * a value here therefore does not reach classes built earlier until they are rebuilt, and two
 * equal values used as labels in one switch would stop that switch from building.
 */
public final class R$drawable {
    /**
     * The __picker_ names come first because the underscore character (code 95) sorts before the
     * letter a (code 97). Their fifteen values run without a break from 2131230726 to 2131230740,
     * one per line. In hexadecimal, 2131230726 is 0x7F080006. In the usual Android resource ID
     * layout, the top byte 0x7F is the package, the next byte 0x08 is the resource type, and the
     * low 16 bits 0x0006 are the entry index within that type.
     */
    public static final int __picker_bg_material_item = 2131230726;
    public static final int __picker_camera = 2131230727;
    public static final int __picker_checkbox_bg = 2131230728;
    public static final int __picker_checkbox_marked = 2131230729;
    public static final int __picker_checkbox_n = 2131230730;
    public static final int __picker_default_weixin = 2131230731;
    public static final int __picker_delete = 2131230732;
    public static final int __picker_ic_broken_image_black_48dp = 2131230733;
    /**
     * __picker_ic_camera_n and __picker_ic_camera_p differ by one (2131230734 and 2131230735) only
     * because their names sit next to each other in sort order. The same holds for the _delete_n
     * and _delete_p pair at 2131230737 and 2131230738, so the pairing of these values comes from
     * spelling, not from any rule stated here.
     */
    public static final int __picker_ic_camera_n = 2131230734;
    public static final int __picker_ic_camera_p = 2131230735;
    public static final int __picker_ic_delete_black_24dp = 2131230736;
    public static final int __picker_ic_delete_n = 2131230737;
    public static final int __picker_ic_delete_p = 2131230738;
    public static final int __picker_ic_photo_black_48dp = 2131230739;
    public static final int __picker_photo_bg = 2131230740;
    /**
     * The abc_ entries continue the same unbroken run: 2131230740 + 1 = 2131230741, and the block
     * ends at 2131230826 after 86 entries. Together with the picker entries, that makes 101 names
     * on 101 consecutive values, the longest gap-free stretch before the yq_ block near the end.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;
    public static final int abc_action_bar_item_background_material = 2131230742;
    public static final int abc_btn_borderless_material = 2131230743;
    /**
     * abc_btn_check_material (2131230744) comes before abc_btn_check_material_anim (2131230745)
     * because a name that is a prefix of another sorts first. The same rule places the radio pair
     * at 2131230750 and 2131230751 in that order.
     */
    public static final int abc_btn_check_material = 2131230744;
    public static final int abc_btn_check_material_anim = 2131230745;
    /**
     * Numeric suffixes such as _000 and _015, or _00001 and _00012 further down, are ordered as
     * text, digit by digit. Here each pair differs by exactly one value (2131230746 and
     * 2131230747, 2131230754 and 2131230755), whatever the distance between the numbers in the
     * names.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;
    public static final int abc_btn_colored_material = 2131230748;
    public static final int abc_btn_default_mtrl_shape = 2131230749;
    public static final int abc_btn_radio_material = 2131230750;
    public static final int abc_btn_radio_material_anim = 2131230751;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;
    public static final int abc_cab_background_internal_bg = 2131230756;
    public static final int abc_cab_background_top_material = 2131230757;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230758;
    public static final int abc_control_background_material = 2131230759;
    public static final int abc_dialog_material_background = 2131230760;
    public static final int abc_edit_text_material = 2131230761;
    public static final int abc_ic_ab_back_material = 2131230762;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;
    public static final int abc_ic_clear_material = 2131230764;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;
    public static final int abc_ic_go_search_api_material = 2131230766;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;
    public static final int abc_ic_menu_overflow_material = 2131230769;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;
    public static final int abc_ic_search_api_material = 2131230773;
    public static final int abc_ic_star_black_16dp = 2131230774;
    public static final int abc_ic_star_black_36dp = 2131230775;
    public static final int abc_ic_star_black_48dp = 2131230776;
    public static final int abc_ic_star_half_black_16dp = 2131230777;
    public static final int abc_ic_star_half_black_36dp = 2131230778;
    public static final int abc_ic_star_half_black_48dp = 2131230779;
    public static final int abc_ic_voice_search_api_material = 2131230780;
    public static final int abc_item_background_holo_dark = 2131230781;
    public static final int abc_item_background_holo_light = 2131230782;
    public static final int abc_list_divider_material = 2131230783;
    public static final int abc_list_divider_mtrl_alpha = 2131230784;
    public static final int abc_list_focused_holo = 2131230785;
    public static final int abc_list_longpressed_holo = 2131230786;
    public static final int abc_list_pressed_holo_dark = 2131230787;
    public static final int abc_list_pressed_holo_light = 2131230788;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230789;
    public static final int abc_list_selector_background_transition_holo_light = 2131230790;
    public static final int abc_list_selector_disabled_holo_dark = 2131230791;
    public static final int abc_list_selector_disabled_holo_light = 2131230792;
    public static final int abc_list_selector_holo_dark = 2131230793;
    public static final int abc_list_selector_holo_light = 2131230794;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230795;
    public static final int abc_popup_background_mtrl_mult = 2131230796;
    public static final int abc_ratingbar_indicator_material = 2131230797;
    public static final int abc_ratingbar_material = 2131230798;
    public static final int abc_ratingbar_small_material = 2131230799;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230800;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230803;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230804;
    public static final int abc_seekbar_thumb_material = 2131230805;
    public static final int abc_seekbar_tick_mark_material = 2131230806;
    public static final int abc_seekbar_track_material = 2131230807;
    public static final int abc_spinner_mtrl_am_alpha = 2131230808;
    public static final int abc_spinner_textfield_background_material = 2131230809;
    public static final int abc_switch_thumb_material = 2131230810;
    public static final int abc_switch_track_mtrl_alpha = 2131230811;
    public static final int abc_tab_indicator_material = 2131230812;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230813;
    public static final int abc_text_cursor_material = 2131230814;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230815;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230816;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230817;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230818;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230819;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230820;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230821;
    public static final int abc_textfield_default_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230823;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230824;
    public static final int abc_textfield_search_material = 2131230825;
    /**
     * abc_vector_test at 2131230826 closes the first run. 2131230826 - 2131230726 = 100, which
     * matches the 100 steps from the first line of the run to this one.
     */
    public static final int abc_vector_test = 2131230826;
    /**
     * app_logo breaks the run: its value 2131230867 is 41 above abc_vector_test, so "next value =
     * previous value + 1" no longer holds from here on. In hexadecimal it is 0x7F080093, with
     * entry index 0x93 = 147. For each constant in this class, the entry index equals the value
     * minus 2131230720.
     */
    public static final int app_logo = 2131230867;
    public static final int arrow_back = 2131230871;
    public static final int arrow_while_left = 2131230872;
    public static final int arrow_while_right = 2131230873;
    /**
     * avd_hide_password and avd_show_password are consecutive (2131230880 and 2131230881). The gap
     * of 7 after arrow_while_right (2131230873) shows that names next to each other in the list
     * need not have adjacent values.
     */
    public static final int avd_hide_password = 2131230880;
    public static final int avd_show_password = 2131230881;
    /**
     * The bg_ entries spread from 2131230903 to 2131230931 with uneven steps, for example from
     * 2131230904 to 2131230909 and from 2131230911 to 2131230913. A bg_ value therefore cannot be
     * derived from another bg_ value by an offset.
     */
    public static final int bg_back_up_top = 2131230903;
    public static final int bg_big_image_position_and_total = 2131230904;
    public static final int bg_group_icon_selector = 2131230909;
    public static final int bg_industry_main = 2131230910;
    public static final int bg_main_fragment_top = 2131230911;
    public static final int bg_message_important = 2131230913;
    public static final int bg_preview_gray = 2131230915;
    public static final int bg_preview_s = 2131230916;
    public static final int bg_shape_rectangle_f3 = 2131230919;
    public static final int bg_shape_search = 2131230921;
    public static final int bg_tip_blue = 2131230927;
    public static final int bg_tip_red = 2131230928;
    public static final int bg_tip_white = 2131230929;
    public static final int bg_tips_red_down = 2131230930;
    public static final int bg_tips_white_up = 2131230931;
    public static final int blue_stop_download_fe = 2131230938;
    public static final int brvah_sample_footer_loading = 2131230943;
    public static final int brvah_sample_footer_loading_progress = 2131230944;
    public static final int btn_blue_round_bg = 2131230945;
    /**
     * The four btn_checkbox_ entries take 2131230947 through 2131230950 without a break. The
     * btn_radio_ group starts at 2131230960, 10 higher. The btn_namecard_ and btn_opne_file names
     * in between take 2131230953, 2131230954, 2131230955 and 2131230957, steps of one, one and
     * two.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230947;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230948;
    public static final int btn_checkbox_unchecked_mtrl = 2131230949;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230950;
    public static final int btn_namecard_n = 2131230953;
    public static final int btn_namecard_s = 2131230954;
    public static final int btn_namecard_selector = 2131230955;
    public static final int btn_opne_file = 2131230957;
    public static final int btn_radio_off_mtrl = 2131230960;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230961;
    public static final int btn_radio_on_mtrl = 2131230962;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230963;
    /**
     * The calendar_ values step by one or more: 2131230979 and 2131230980, then 2131230983 and
     * 2131230984, then 2131230987, then 2131230990 through 2131230993. Each one must be read by
     * its own name.
     */
    public static final int calendar_cell_bg = 2131230979;
    public static final int calendar_cell_bg_dark = 2131230980;
    public static final int calendar_disable_cell = 2131230983;
    public static final int calendar_disabled_cell_dark = 2131230984;
    public static final int calendar_left_arrow = 2131230987;
    public static final int calendar_red_border = 2131230990;
    public static final int calendar_red_border_dark = 2131230991;
    public static final int calendar_red_border_gray_bg = 2131230992;
    public static final int calendar_right_arrow = 2131230993;
    public static final int chat_adapter_to_bg_left = 2131230995;
    public static final int chat_adapter_to_bg_right = 2131230996;
    public static final int checkbox_blue_selected = 2131230998;
    public static final int checkbox_green_selected = 2131231000;
    public static final int common_setting_shape = 2131231010;
    /**
     * contract_1 to contract_5 happen to be consecutive (2131231015 to 2131231019), so contract_1
     * + 4 equals contract_5 here, and contract_time follows at 2131231020. Nothing in the class
     * guarantees that relation, as the yq_indu_no entries further down show. A loop over these
     * drawables should therefore list the named fields in an array rather than add an offset to
     * contract_1.
     */
    public static final int contract_1 = 2131231015;
    public static final int contract_2 = 2131231016;
    public static final int contract_3 = 2131231017;
    public static final int contract_4 = 2131231018;
    public static final int contract_5 = 2131231019;
    public static final int contract_time = 2131231020;
    /**
     * The sixteen core_ entries fill 2131231030 through 2131231045 with no break: 2131231045 -
     * 2131231030 = 15, one less than the count because both ends are included.
     */
    public static final int core_badg_spot_background = 2131231030;
    public static final int core_bg_blue_btn_round_enable = 2131231031;
    public static final int core_bg_bottom_reply_edit_text = 2131231032;
    public static final int core_common_msg_card_selector = 2131231033;
    public static final int core_dialog_fragment_round_background = 2131231034;
    public static final int core_drawer_shadow = 2131231035;
    public static final int core_edit_focus_drawable = 2131231036;
    public static final int core_icon_delete = 2131231037;
    public static final int core_loading_background = 2131231038;
    public static final int core_round_white_bg = 2131231039;
    public static final int core_round_white_bg_10 = 2131231040;
    public static final int core_round_white_bg_16 = 2131231041;
    public static final int core_search_edittext = 2131231042;
    public static final int core_search_round_edittext = 2131231043;
    public static final int core_shadow_horizontal_down = 2131231044;
    public static final int core_toast_background = 2131231045;
    /**
     * The design_ values 2131231060 to 2131231065 are consecutive. ease_timestampe_bg then jumps
     * 109 to 2131231174, and fe_badg_background jumps a further 165 to 2131231339. These are the
     * two widest steps in the list.
     */
    public static final int design_bottom_navigation_item_background = 2131231060;
    public static final int design_fab_background = 2131231061;
    public static final int design_ic_visibility = 2131231062;
    public static final int design_ic_visibility_off = 2131231063;
    public static final int design_password_eye = 2131231064;
    public static final int design_snackbar_background = 2131231065;
    public static final int ease_timestampe_bg = 2131231174;
    public static final int fe_badg_background = 2131231339;
    public static final int fe_toast_content_icon = 2131231347;
    /**
     * file_icon and the twelve file_type_ entries share the unbroken run 2131231352 to 2131231364.
     * file_type_unknown (2131231362) sits between file_type_rar and file_type_xls only because of
     * its spelling, so the values follow name order, not any grouping by kind.
     */
    public static final int file_icon = 2131231352;
    public static final int file_type_apk = 2131231353;
    public static final int file_type_doc = 2131231354;
    public static final int file_type_html = 2131231355;
    public static final int file_type_jpg = 2131231356;
    public static final int file_type_mov = 2131231357;
    public static final int file_type_mp3 = 2131231358;
    public static final int file_type_pdf = 2131231359;
    public static final int file_type_ppt = 2131231360;
    public static final int file_type_rar = 2131231361;
    public static final int file_type_unknown = 2131231362;
    public static final int file_type_xls = 2131231363;
    public static final int file_type_zip = 2131231364;
    /**
     * The fifteen gov_ entries run from 2131231382 to 2131231396 without a break, starting 18
     * above file_type_zip.
     */
    public static final int gov_bg_normal_top = 2131231382;
    public static final int gov_bg_normal_top_corner = 2131231383;
    public static final int gov_cursor_style = 2131231384;
    public static final int gov_fade_blue = 2131231385;
    public static final int gov_icon_land_total = 2131231386;
    public static final int gov_land_shape_industry_add_view_org_tag = 2131231387;
    public static final int gov_layer_list_progress = 2131231388;
    public static final int gov_search_edittext = 2131231389;
    public static final int gov_search_edittext_blue = 2131231390;
    public static final int gov_selector_quick_image_bg = 2131231391;
    public static final int gov_selector_quick_item_bg = 2131231392;
    public static final int gov_selector_tag_tab_bg = 2131231393;
    public static final int gov_selector_tag_tab_second_bg = 2131231394;
    public static final int gov_tree_attachment_ec = 2131231395;
    public static final int gov_tree_attachment_ex = 2131231396;
    /**
     * The ic_ values are scattered: 2131231423 and 2131231424, then 2131231430 to 2131231434,
     * 2131231438 to 2131231440, 2131231449, 2131231460 to 2131231462, and 2131231467. Neighbouring
     * names are therefore no reliable guide to neighbouring values.
     */
    public static final int ic_camera = 2131231423;
    public static final int ic_camera_enhance_black_24dp = 2131231424;
    public static final int ic_customer_service_address = 2131231430;
    public static final int ic_customer_service_close = 2131231431;
    public static final int ic_customer_service_name = 2131231432;
    public static final int ic_customer_service_phone = 2131231433;
    public static final int ic_customer_service_typename = 2131231434;
    public static final int ic_flash_auto = 2131231438;
    public static final int ic_flash_off = 2131231439;
    public static final int ic_flash_on = 2131231440;
    public static final int ic_launcher_background = 2131231449;
    public static final int ic_mtrl_chip_checked_black = 2131231460;
    public static final int ic_mtrl_chip_checked_circle = 2131231461;
    public static final int ic_mtrl_chip_close_circle = 2131231462;
    public static final int ic_photo = 2131231467;
    /**
     * icon_account at 2131231548 starts the icon_ names, 81 above ic_photo. ic_ and icon_ form
     * separate blocks in sort order because the underscore after "ic" (code 95) sorts before the
     * letter o (code 111).
     */
    public static final int icon_account = 2131231548;
    public static final int icon_back_toolbar = 2131231571;
    public static final int icon_calendar_left = 2131231572;
    public static final int icon_calendar_right = 2131231573;
    public static final int icon_choice_green_nor = 2131231576;
    public static final int icon_choice_green_pre = 2131231577;
    public static final int icon_close_land = 2131231579;
    public static final int icon_delete = 2131231589;
    public static final int icon_down_arrow = 2131231592;
    public static final int icon_edt_ocr = 2131231595;
    public static final int icon_fe_logo = 2131231597;
    /**
     * The icon_gov_ entries climb from 2131231602 to 2131231654 with several single skips, such as
     * 2131231612 followed by 2131231614, and 2131231626 followed by 2131231628. Even inside this
     * block, a value cannot be reached by counting lines.
     */
    public static final int icon_gov_app_collaboration = 2131231602;
    public static final int icon_gov_app_email = 2131231603;
    public static final int icon_gov_app_im = 2131231604;
    public static final int icon_gov_app_todo = 2131231605;
    public static final int icon_gov_back_up_file = 2131231606;
    public static final int icon_gov_back_up_progress = 2131231607;
    public static final int icon_gov_bg_project_manager_total = 2131231608;
    public static final int icon_gov_builded = 2131231609;
    public static final int icon_gov_building = 2131231610;
    public static final int icon_gov_bus_file = 2131231611;
    public static final int icon_gov_bus_talk = 2131231612;
    public static final int icon_gov_collaboration = 2131231614;
    public static final int icon_gov_completed = 2131231615;
    public static final int icon_gov_create_project = 2131231616;
    public static final int icon_gov_email = 2131231617;
    public static final int icon_gov_has_not_given = 2131231618;
    public static final int icon_gov_item_right = 2131231619;
    public static final int icon_gov_land_all_map = 2131231620;
    public static final int icon_gov_land_app_business = 2131231621;
    public static final int icon_gov_land_app_planing = 2131231622;
    public static final int icon_gov_land_app_report = 2131231623;
    public static final int icon_gov_location = 2131231624;
    public static final int icon_gov_main_all_map = 2131231625;
    public static final int icon_gov_main_business = 2131231626;
    public static final int icon_gov_main_land = 2131231628;
    public static final int icon_gov_main_planing = 2131231629;
    /**
     * icon_gov_main_pm and its _center, _land, _monitor, _res and _tongji variants take 2131231630
     * to 2131231635 in that order, again by spelling, with the shortest name first.
     */
    public static final int icon_gov_main_pm = 2131231630;
    public static final int icon_gov_main_pm_center = 2131231631;
    public static final int icon_gov_main_pm_land = 2131231632;
    public static final int icon_gov_main_pm_monitor = 2131231633;
    public static final int icon_gov_main_pm_res = 2131231634;
    public static final int icon_gov_main_pm_tongji = 2131231635;
    public static final int icon_gov_main_ps = 2131231636;
    public static final int icon_gov_message_time = 2131231639;
    public static final int icon_gov_monitor = 2131231640;
    public static final int icon_gov_more = 2131231641;
    public static final int icon_gov_more_down = 2131231642;
    public static final int icon_gov_more_text = 2131231643;
    public static final int icon_gov_pm_app_center = 2131231644;
    public static final int icon_gov_pm_land = 2131231645;
    public static final int icon_gov_pm_res = 2131231646;
    public static final int icon_gov_pm_tongji = 2131231647;
    public static final int icon_gov_pm_xianchang = 2131231648;
    public static final int icon_gov_ready = 2131231649;
    public static final int icon_gov_search = 2131231651;
    public static final int icon_gov_search_fill = 2131231652;
    public static final int icon_gov_todo = 2131231653;
    public static final int icon_gov_unbuild = 2131231654;
    public static final int icon_land_report_left = 2131231668;
    public static final int icon_land_report_right = 2131231669;
    public static final int icon_login_setting = 2131231673;
    /**
     * icon_ocr_add (2131231732) lies 59 above icon_login_setting. From here the values run by ones
     * through icon_password at 2131231737. They resume at 2131231741 with icon_photo_add and again
     * run by ones to icon_propser_add at 2131231747.
     */
    public static final int icon_ocr_add = 2131231732;
    public static final int icon_park_alert = 2131231733;
    public static final int icon_park_news = 2131231734;
    public static final int icon_park_notice = 2131231735;
    public static final int icon_park_todo = 2131231736;
    public static final int icon_password = 2131231737;
    public static final int icon_photo_add = 2131231741;
    public static final int icon_photo_ocr = 2131231742;
    public static final int icon_pic_default = 2131231743;
    public static final int icon_point_progress = 2131231744;
    public static final int icon_project_center_follow = 2131231745;
    public static final int icon_project_center_followed = 2131231746;
    public static final int icon_propser_add = 2131231747;
    public static final int icon_search = 2131231764;
    public static final int icon_service_analy = 2131231768;
    public static final int icon_service_business = 2131231769;
    public static final int icon_service_dating = 2131231770;
    public static final int icon_test_list_start = 2131231776;
    public static final int icon_toolbar_add = 2131231778;
    public static final int icon_toolbar_back = 2131231779;
    public static final int icon_yq_bus_ocr_no_image = 2131231787;
    public static final int iconfont_wutumoshi = 2131231791;
    public static final int iv_warning = 2131231815;
    public static final int load_err = 2131231835;
    public static final int location_dialog_head_sign = 2131231847;
    /**
     * The four location_sign_success_ entries are consecutive, 2131231878 to 2131231881, and are
     * ordered afternoon, morning, night, noon by spelling. Code that picks one of them from a
     * computed case should map each case to its named field rather than add an index to the first.
     */
    public static final int location_sign_success_afternoon = 2131231878;
    public static final int location_sign_success_morning = 2131231879;
    public static final int location_sign_success_night = 2131231880;
    public static final int location_sign_success_noon = 2131231881;
    public static final int message_card = 2131231912;
    /**
     * The ms_ entries from 2131231920 to 2131231926 and the two mtrl_ entries after them form one
     * nine-value run ending at 2131231928. They sit together because ms_ sorts before mtrl_ (s
     * before t).
     */
    public static final int ms_bg_download_progress = 2131231920;
    public static final int ms_btn_delete_check = 2131231921;
    public static final int ms_btn_record_cancel = 2131231922;
    public static final int ms_divider_album_item = 2131231923;
    public static final int ms_divider_album_item_padding = 2131231924;
    public static final int ms_divider_gov_item = 2131231925;
    public static final int ms_divider_image_selection_item = 2131231926;
    public static final int mtrl_snackbar_background = 2131231927;
    public static final int mtrl_tabs_default_indicator = 2131231928;
    public static final int navigation_empty_icon = 2131231933;
    /**
     * The notification_ values run by ones from 2131231965 to 2131231975.
     * notify_panel_notification_icon_bg takes 2131231977 and num_icon_bgnew takes 2131231978.
     */
    public static final int notification_action_background = 2131231965;
    public static final int notification_bg = 2131231966;
    public static final int notification_bg_low = 2131231967;
    public static final int notification_bg_low_normal = 2131231968;
    public static final int notification_bg_low_pressed = 2131231969;
    public static final int notification_bg_normal = 2131231970;
    public static final int notification_bg_normal_pressed = 2131231971;
    public static final int notification_icon_background = 2131231972;
    public static final int notification_template_icon_bg = 2131231973;
    public static final int notification_template_icon_low_bg = 2131231974;
    public static final int notification_tile_bg = 2131231975;
    public static final int notify_panel_notification_icon_bg = 2131231977;
    public static final int num_icon_bgnew = 2131231978;
    public static final int qrcode_scan_line = 2131232023;
    public static final int search_grey = 2131232093;
    public static final int search_white = 2131232095;
    /**
     * The shape_ block spans 2131232101 to 2131232130. It has a step of 2 from shape_circle_4_gray
     * to shape_circle_grey_20, a step of 4 from shape_confirm_record to shape_gender_blue, and a
     * step of 6 from shape_image_rectangle to shape_progressbar_bg; everywhere else in it the step
     * is one.
     */
    public static final int shape_circle_4_gray = 2131232101;
    public static final int shape_circle_grey_20 = 2131232103;
    public static final int shape_circle_grey_no_selected_20 = 2131232104;
    public static final int shape_circlr_green_40 = 2131232105;
    public static final int shape_confirm_record = 2131232106;
    public static final int shape_gender_blue = 2131232110;
    public static final int shape_gender_blue_light2 = 2131232111;
    public static final int shape_gender_gray = 2131232112;
    public static final int shape_gender_light_blue = 2131232113;
    public static final int shape_gender_white_10 = 2131232114;
    public static final int shape_gender_white_12 = 2131232115;
    public static final int shape_gender_white_16 = 2131232116;
    public static final int shape_gray_line = 2131232117;
    public static final int shape_image_rectangle = 2131232118;
    public static final int shape_progressbar_bg = 2131232124;
    public static final int shape_progressbar_progress = 2131232125;
    public static final int shape_retangle_gray = 2131232126;
    public static final int shape_retangle_gray_light = 2131232127;
    public static final int shape_retangle_white_corner5 = 2131232128;
    public static final int shape_search_bar_ocr = 2131232129;
    public static final int shape_zxing_tips = 2131232130;
    /**
     * The text_, timepicker_, tooltip_ and torch_ entries come in adjacent pairs: 2131232167 and
     * 2131232168, 2131232170 and 2131232171, 2131232182 and 2131232183, and 2131232185 and
     * 2131232186. The gaps between the pairs are 2, 11 and 2.
     */
    public static final int text_bg_segment_view_selector = 2131232167;
    public static final int text_indicator = 2131232168;
    public static final int timepicker_divider_line = 2131232170;
    public static final int timepicker_sel_text_item = 2131232171;
    public static final int tooltip_frame_dark = 2131232182;
    public static final int tooltip_frame_light = 2131232183;
    public static final int torch_off = 2131232185;
    public static final int torch_on = 2131232186;
    /**
     * wheel_bg and wheel_val (2131232260 and 2131232261) follow a step of 74 from torch_on, and
     * the yq_ block starts 16 higher still.
     */
    public static final int wheel_bg = 2131232260;
    public static final int wheel_val = 2131232261;
    /**
     * The yq_ names occupy one unbroken run of 261 values, from 2131232277 to 2131232537
     * (0x7F080615 to 0x7F080719 in hexadecimal). Within this block, each value equals 2131232277
     * plus the number of lines below this one. That is only a property of the values as listed,
     * not something callers should depend on.
     */
    public static final int yq_app_chat = 2131232277;
    public static final int yq_app_email = 2131232278;
    public static final int yq_app_head_bg = 2131232279;
    public static final int yq_app_todo = 2131232280;
    public static final int yq_app_xietong = 2131232281;
    public static final int yq_arrow_right = 2131232282;
    public static final int yq_asset_deal_bg = 2131232283;
    public static final int yq_asset_donate_circle_bg = 2131232284;
    public static final int yq_asset_leaf_left = 2131232285;
    public static final int yq_asset_leaf_right = 2131232286;
    public static final int yq_asset_main_buy = 2131232287;
    public static final int yq_asset_main_check = 2131232288;
    public static final int yq_asset_main_distribute = 2131232289;
    public static final int yq_asset_main_info = 2131232290;
    public static final int yq_asset_main_repair = 2131232291;
    public static final int yq_asset_main_scan = 2131232292;
    public static final int yq_asset_main_type = 2131232293;
    public static final int yq_asset_main_warning = 2131232294;
    public static final int yq_asset_repair_circle_bg = 2131232295;
    public static final int yq_asset_repair_rect_bg = 2131232296;
    public static final int yq_asset_scrap_circle_bg = 2131232297;
    /**
     * yq_asset_tree_1 and yq_asset_tree_2 take 2131232298 and 2131232299, adjacent because their
     * names differ only in the final digit.
     */
    public static final int yq_asset_tree_1 = 2131232298;
    public static final int yq_asset_tree_2 = 2131232299;
    public static final int yq_asset_use_circle_bg = 2131232300;
    public static final int yq_asset_use_rect_bg = 2131232301;
    public static final int yq_asset_warning_icon = 2131232302;
    public static final int yq_attachment = 2131232303;
    public static final int yq_attachment_bg = 2131232304;
    public static final int yq_btn_btm_green = 2131232305;
    public static final int yq_btn_opne_file = 2131232306;
    public static final int yq_bus_apply_doing = 2131232307;
    public static final int yq_bus_apply_undo = 2131232308;
    public static final int yq_bus_apply_unsend = 2131232309;
    public static final int yq_bus_contact = 2131232310;
    public static final int yq_bus_home_fxyj = 2131232311;
    public static final int yq_bus_home_lxxx = 2131232312;
    public static final int yq_bus_home_xmqs = 2131232313;
    public static final int yq_bus_home_xmzl = 2131232314;
    public static final int yq_bus_main_center = 2131232315;
    public static final int yq_bus_main_gzqj = 2131232316;
    public static final int yq_bus_main_memo = 2131232317;
    public static final int yq_bus_main_qmdfx = 2131232318;
    public static final int yq_bus_main_xmfx = 2131232319;
    public static final int yq_bus_main_xmld = 2131232320;
    public static final int yq_bus_main_xmqs = 2131232321;
    public static final int yq_bus_main_ydzs = 2131232322;
    public static final int yq_bus_myfollow = 2131232323;
    public static final int yq_bus_risk_detail = 2131232324;
    public static final int yq_bus_risk_list = 2131232325;
    public static final int yq_bus_type_goudi = 2131232326;
    public static final int yq_bus_type_xiaoshou = 2131232327;
    public static final int yq_bus_type_zuce = 2131232328;
    public static final int yq_bus_type_zulin = 2131232329;
    /**
     * The five yq_calendar_ entries take 2131232330 to 2131232334 in the order check, current,
     * normal, today, while, which follows spelling alone.
     */
    public static final int yq_calendar_check_bg = 2131232330;
    public static final int yq_calendar_current_bg = 2131232331;
    public static final int yq_calendar_normal_bg = 2131232332;
    public static final int yq_calendar_today_bg = 2131232333;
    public static final int yq_calendar_while_bg = 2131232334;
    public static final int yq_cancel_red_bg = 2131232335;
    public static final int yq_change_company = 2131232336;
    public static final int yq_checkdown_icon = 2131232337;
    public static final int yq_circle_green_10 = 2131232338;
    public static final int yq_cockpit_icon_business = 2131232339;
    public static final int yq_cockpit_icon_collection = 2131232340;
    public static final int yq_cockpit_icon_hatch = 2131232341;
    public static final int yq_cockpit_icon_industry = 2131232342;
    public static final int yq_cockpit_icon_konwladge = 2131232343;
    public static final int yq_cockpit_icon_parkpay = 2131232344;
    public static final int yq_cockpit_icon_project = 2131232345;
    public static final int yq_cockpit_icon_property = 2131232346;
    public static final int yq_cockpit_icon_service = 2131232347;
    public static final int yq_cockpit_main_activity_bg = 2131232348;
    public static final int yq_cockpit_paypark_title_bg = 2131232349;
    public static final int yq_com_btn_bg = 2131232350;
    public static final int yq_com_btn_bg_down = 2131232351;
    public static final int yq_com_btn_bg_up = 2131232352;
    public static final int yq_com_item_bg = 2131232353;
    public static final int yq_com_item_bg_down = 2131232354;
    public static final int yq_com_item_bg_up = 2131232355;
    public static final int yq_com_linearlayout_divider_bg = 2131232356;
    /**
     * yq_comment1 and yq_comment2 sit at 2131232357 and 2131232358, with no other name sorting
     * between them.
     */
    public static final int yq_comment1 = 2131232357;
    public static final int yq_comment2 = 2131232358;
    public static final int yq_confirm_blue_bg = 2131232359;
    public static final int yq_contact_address = 2131232360;
    public static final int yq_contact_phone = 2131232361;
    public static final int yq_contract_detail_check_bg = 2131232362;
    public static final int yq_corner_top_white = 2131232363;
    public static final int yq_corner_white = 2131232364;
    public static final int yq_data_select_bg = 2131232365;
    public static final int yq_data_select_icon = 2131232366;
    public static final int yq_default_circle_head = 2131232367;
    public static final int yq_divider_line = 2131232368;
    public static final int yq_dog_door_head_item = 2131232369;
    public static final int yq_dog_door_open = 2131232370;
    public static final int yq_dog_door_unusable = 2131232371;
    public static final int yq_dog_door_usable = 2131232372;
    public static final int yq_dog_img_bg = 2131232373;
    public static final int yq_dog_img_on_bg = 2131232374;
    public static final int yq_edit_bg = 2131232375;
    public static final int yq_edit_cursor_color = 2131232376;
    public static final int yq_edit_gray_bg = 2131232377;
    public static final int yq_edit_item = 2131232378;
    public static final int yq_edit_item_on = 2131232379;
    public static final int yq_edittext_bg = 2131232380;
    public static final int yq_follow_bg = 2131232381;
    public static final int yq_follow_cancel_bg = 2131232382;
    public static final int yq_follow_left = 2131232383;
    public static final int yq_follow_right = 2131232384;
    public static final int yq_green_bound_bg = 2131232385;
    public static final int yq_green_circle_bg = 2131232386;
    public static final int yq_green_fill_bg = 2131232387;
    public static final int yq_green_line_black_bg = 2131232388;
    public static final int yq_green_up_bound_bg = 2131232389;
    public static final int yq_half_black_bg = 2131232390;
    public static final int yq_hatch_detail_bg = 2131232391;
    public static final int yq_icon_add = 2131232392;
    public static final int yq_icon_add_attachment = 2131232393;
    public static final int yq_icon_aite = 2131232394;
    public static final int yq_icon_analysis_dowm = 2131232395;
    public static final int yq_icon_analysis_up = 2131232396;
    public static final int yq_icon_arrow_down = 2131232397;
    public static final int yq_icon_attachment = 2131232398;
    public static final int yq_icon_callphone = 2131232399;
    public static final int yq_icon_cancel = 2131232400;
    public static final int yq_icon_check = 2131232401;
    public static final int yq_icon_clock = 2131232402;
    public static final int yq_icon_customer_service = 2131232403;
    public static final int yq_icon_download = 2131232404;
    public static final int yq_icon_green_up = 2131232405;
    public static final int yq_icon_head_service = 2131232406;
    public static final int yq_icon_horn = 2131232407;
    public static final int yq_icon_loca = 2131232408;
    public static final int yq_icon_location = 2131232409;
    public static final int yq_icon_menu_more = 2131232410;
    public static final int yq_icon_meterscan = 2131232411;
    public static final int yq_icon_pen = 2131232412;
    public static final int yq_icon_photo_add = 2131232413;
    public static final int yq_icon_photo_delete = 2131232414;
    public static final int yq_icon_red_down = 2131232415;
    public static final int yq_icon_voice = 2131232416;
    public static final int yq_img_loading = 2131232417;
    public static final int yq_ind_file_num_bg = 2131232418;
    public static final int yq_indu_buid = 2131232419;
    public static final int yq_indu_choujian = 2131232420;
    public static final int yq_indu_home_base = 2131232421;
    public static final int yq_indu_home_bill = 2131232422;
    public static final int yq_indu_home_conta = 2131232423;
    public static final int yq_indu_home_contact = 2131232424;
    public static final int yq_indu_home_info = 2131232425;
    public static final int yq_indu_home_people = 2131232426;
    public static final int yq_indu_home_service = 2131232427;
    public static final int yq_indu_home_zhizhi = 2131232428;
    public static final int yq_indu_main_age = 2131232429;
    public static final int yq_indu_main_bg = 2131232430;
    public static final int yq_indu_main_industry = 2131232431;
    public static final int yq_indu_main_map = 2131232432;
    public static final int yq_indu_main_output = 2131232433;
    public static final int yq_indu_main_output_raning = 2131232434;
    public static final int yq_indu_main_record = 2131232435;
    public static final int yq_indu_main_rule = 2131232436;
    public static final int yq_indu_main_tax = 2131232437;
    public static final int yq_indu_main_tax_raning = 2131232438;
    /**
     * yq_indu_no1 is 2131232439 but yq_indu_no2 is 2131232442, a step of 3, because
     * yq_indu_no1_normal and yq_indu_no1_small sort between them. no2 to no5 then step by one to
     * 2131232445. The digit in these names is therefore not an offset: yq_indu_no1 + 1 gives
     * yq_indu_no1_normal, not yq_indu_no2.
     */
    public static final int yq_indu_no1 = 2131232439;
    public static final int yq_indu_no1_normal = 2131232440;
    public static final int yq_indu_no1_small = 2131232441;
    public static final int yq_indu_no2 = 2131232442;
    public static final int yq_indu_no3 = 2131232443;
    public static final int yq_indu_no4 = 2131232444;
    public static final int yq_indu_no5 = 2131232445;
    public static final int yq_indu_stop = 2131232446;
    public static final int yq_indu_touchan = 2131232447;
    public static final int yq_industry_address_bg = 2131232448;
    public static final int yq_industry_bill_bg = 2131232449;
    public static final int yq_industry_build_bg = 2131232450;
    public static final int yq_industry_main_bg = 2131232451;
    /**
     * yq_industry_pay_bg1 to yq_industry_pay_bg3 take 2131232452 to 2131232454, and
     * yq_industry_prepare_bg follows at 2131232455.
     */
    public static final int yq_industry_pay_bg1 = 2131232452;
    public static final int yq_industry_pay_bg2 = 2131232453;
    public static final int yq_industry_pay_bg3 = 2131232454;
    public static final int yq_industry_prepare_bg = 2131232455;
    public static final int yq_industry_production_bg = 2131232456;
    public static final int yq_industry_stop_bg = 2131232457;
    public static final int yq_item_line_bg = 2131232458;
    public static final int yq_level_down = 2131232459;
    public static final int yq_level_up = 2131232460;
    public static final int yq_light_off = 2131232461;
    public static final int yq_light_on = 2131232462;
    public static final int yq_location_while_icon = 2131232463;
    public static final int yq_login_edit_bg = 2131232464;
    public static final int yq_memo_dle = 2131232465;
    public static final int yq_memo_edit = 2131232466;
    public static final int yq_memorandum_icon = 2131232467;
    public static final int yq_meterbox_del = 2131232468;
    public static final int yq_meterbox_edit = 2131232469;
    public static final int yq_orange_fill_bg = 2131232470;
    public static final int yq_prise = 2131232471;
    public static final int yq_pro_add_icon = 2131232472;
    public static final int yq_pro_location = 2131232473;
    public static final int yq_pro_main_chaobiao = 2131232474;
    public static final int yq_pro_main_contact = 2131232475;
    public static final int yq_pro_main_kanban = 2131232476;
    public static final int yq_pro_main_receiver = 2131232477;
    public static final int yq_pro_main_rent = 2131232478;
    public static final int yq_pro_main_repair = 2131232479;
    public static final int yq_pro_main_source = 2131232480;
    public static final int yq_pro_main_tuizu = 2131232481;
    public static final int yq_pro_main_warning = 2131232482;
    public static final int yq_pro_persion = 2131232483;
    public static final int yq_property_book_bg = 2131232484;
    public static final int yq_property_doing = 2131232485;
    public static final int yq_property_done = 2131232486;
    public static final int yq_property_free_bg = 2131232487;
    public static final int yq_property_rent_bg = 2131232488;
    public static final int yq_property_retreat_bg = 2131232489;
    public static final int yq_property_undo = 2131232490;
    public static final int yq_red_down_bound_bg = 2131232491;
    public static final int yq_red_fill_bg = 2131232492;
    /**
     * yq_repair_bg1 and yq_repair_bg2 take 2131232493 and 2131232494, just ahead of
     * yq_repair_search_bg at 2131232495.
     */
    public static final int yq_repair_bg1 = 2131232493;
    public static final int yq_repair_bg2 = 2131232494;
    public static final int yq_repair_search_bg = 2131232495;
    public static final int yq_repair_triangle_grey_bg = 2131232496;
    public static final int yq_repair_triangle_while_bg = 2131232497;
    public static final int yq_search_edittext = 2131232498;
    public static final int yq_search_edittext_gray = 2131232499;
    public static final int yq_seg_bg_dark = 2131232500;
    public static final int yq_seg_bg_light = 2131232501;
    public static final int yq_seg_blue = 2131232502;
    public static final int yq_seg_right = 2131232503;
    public static final int yq_seg_white = 2131232504;
    public static final int yq_service_ask_bg = 2131232505;
    public static final int yq_service_ask_icon = 2131232506;
    public static final int yq_service_askread = 2131232507;
    public static final int yq_service_icon_ask = 2131232508;
    public static final int yq_service_main_activity = 2131232509;
    public static final int yq_service_main_analyse = 2131232510;
    public static final int yq_service_main_ask = 2131232511;
    public static final int yq_service_main_center = 2131232512;
    public static final int yq_service_main_gx_analyse = 2131232513;
    public static final int yq_service_main_jfgs = 2131232514;
    public static final int yq_service_main_news = 2131232515;
    public static final int yq_service_main_photo = 2131232516;
    public static final int yq_service_main_quality = 2131232517;
    public static final int yq_service_main_range = 2131232518;
    public static final int yq_service_main_teacher = 2131232519;
    /**
     * yq_service_read, yq_service_read1 and yq_service_read2 take 2131232520 to 2131232522. The
     * name without a digit comes first because it is a prefix of the other two.
     */
    public static final int yq_service_read = 2131232520;
    public static final int yq_service_read1 = 2131232521;
    public static final int yq_service_read2 = 2131232522;
    public static final int yq_service_search_bg = 2131232523;
    public static final int yq_sign_blue_bg = 2131232524;
    public static final int yq_sign_red_bg = 2131232525;
    public static final int yq_sign_yellow_bg = 2131232526;
    public static final int yq_splash_bg = 2131232527;
    public static final int yq_state_normal_bg = 2131232528;
    public static final int yq_tab_bg = 2131232529;
    public static final int yq_tab_bg_selected = 2131232530;
    public static final int yq_tab_bg_unselected = 2131232531;
    /**
     * yq_timeline2 (2131232533) comes before yq_timeline_circle (2131232534) because the character
     * 2 (code 50) sorts before the underscore (code 95), even though a reader sorting by words
     * might expect the opposite.
     */
    public static final int yq_timeline = 2131232532;
    public static final int yq_timeline2 = 2131232533;
    public static final int yq_timeline_circle = 2131232534;
    public static final int yq_tutor_tip_bg = 2131232535;
    public static final int yq_while_bg = 2131232536;
    /**
     * yq_yellow_fill_bg holds the largest value, 2131232537 (0x7F080719), which is 16251110 below
     * Integer.MAX_VALUE, 2147483647. No value in the class is zero or negative, so a caller's 0 or
     * -1 cannot match any of these fields.
     */
    public static final int yq_yellow_fill_bg = 2131232537;

    /**
     * The private constructor stops code outside the class from creating an instance. The class
     * offers only static fields, which are read without one.
     */
    private R$drawable() {
    }
}
