/*
 * Holds a fixed table of 158 public int constants, one per name, in a class that cannot be
 * instantiated or subclassed, so callers only ever read the fields statically. Each constant is a
 * constant variable initialised from a literal, so Java copies its value into every class that
 * reads it at compile time; a changed value here only reaches callers once they are recompiled
 * too. Names are listed alphabetically and the values rise strictly with them, so no two names
 * share a value and a value maps back to exactly one name.
 */
package cn.telvobex.feep.media;

/**
 * Being final, and having only a private constructor, the class is used purely as a namespace for
 * the constants below; nothing can extend it to add or shadow names.
 */
public final class R$drawable {
    /**
     * This is the smallest value in the table, 2131230741, and the last field is 2131232183, a
     * span of 1442. With only 158 names in that span, most integers inside the range belong to no
     * field here, so a range check alone does not prove a value is one of these constants.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;
    public static final int abc_action_bar_item_background_material = 2131230742;
    public static final int abc_btn_borderless_material = 2131230743;
    public static final int abc_btn_check_material = 2131230744;
    /**
     * Values are not contiguous, so never compute a neighbour by adding an offset. For example
     * abc_btn_check_material is 2131230744 and this field is 2131230746; adding one to the former
     * gives 2131230745, which no field here holds.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;
    public static final int abc_btn_colored_material = 2131230748;
    public static final int abc_btn_default_mtrl_shape = 2131230749;
    public static final int abc_btn_radio_material = 2131230750;
    /**
     * The same one-value gap recurs here: abc_btn_radio_material is 2131230750, 2131230751 is held
     * by no field, and this entry is 2131230752, so the radio sequence mirrors the check sequence
     * above.
     */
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
     * This is the last abc_ entry at 2131230826; the next field jumps to 2131230880, skipping 53
     * values. Code that walks the abc_ names cannot assume the following names continue the
     * numbering.
     */
    public static final int abc_vector_test = 2131230826;
    /**
     * The two avd_ entries are adjacent values, 2131230880 and 2131230881, and because both are
     * distinct constant expressions they can sit side by side as case labels in one switch without
     * a duplicate-label error.
     */
    public static final int avd_hide_password = 2131230880;
    public static final int avd_show_password = 2131230881;
    public static final int bg_big_image_position_and_total = 2131230904;
    public static final int bg_message_important = 2131230913;
    public static final int bg_preview_gray = 2131230915;
    public static final int bg_preview_s = 2131230916;
    public static final int bg_shape_search = 2131230921;
    public static final int brvah_sample_footer_loading = 2131230943;
    public static final int brvah_sample_footer_loading_progress = 2131230944;
    public static final int btn_blue_round_bg = 2131230945;
    public static final int chat_adapter_to_bg_left = 2131230995;
    public static final int chat_adapter_to_bg_right = 2131230996;
    public static final int checkbox_blue_selected = 2131230998;
    public static final int common_setting_shape = 2131231010;
    public static final int core_badg_spot_background = 2131231030;
    /**
     * The core_ block from 2131231030 to 2131231039 is consecutive, but it breaks after
     * core_round_white_bg: 2131231040 is held by no field, so core_round_white_bg_16 lands on
     * 2131231041.
     */
    public static final int core_bg_blue_btn_round_enable = 2131231031;
    public static final int core_bg_bottom_reply_edit_text = 2131231032;
    public static final int core_common_msg_card_selector = 2131231033;
    public static final int core_dialog_fragment_round_background = 2131231034;
    public static final int core_drawer_shadow = 2131231035;
    public static final int core_edit_focus_drawable = 2131231036;
    public static final int core_icon_delete = 2131231037;
    public static final int core_loading_background = 2131231038;
    public static final int core_round_white_bg = 2131231039;
    public static final int core_round_white_bg_16 = 2131231041;
    public static final int core_search_edittext = 2131231042;
    public static final int core_search_round_edittext = 2131231043;
    public static final int core_shadow_horizontal_down = 2131231044;
    public static final int core_toast_background = 2131231045;
    /**
     * The design_ group runs without gaps from 2131231060 through 2131231065; any lookup that maps
     * these values back to names must still compare exact values rather than offsets, since
     * neighbouring groups are spaced unevenly.
     */
    public static final int design_bottom_navigation_item_background = 2131231060;
    public static final int design_fab_background = 2131231061;
    public static final int design_ic_visibility = 2131231062;
    public static final int design_ic_visibility_off = 2131231063;
    public static final int design_password_eye = 2131231064;
    public static final int design_snackbar_background = 2131231065;
    /**
     * Between the last design_ value, 2131231065, and this one, 2131231174, lie 108 integers with
     * no field, the widest gap so far; fe_badg_background then jumps again to 2131231339.
     */
    public static final int ease_timestampe_bg = 2131231174;
    public static final int fe_badg_background = 2131231339;
    public static final int fe_toast_content_icon = 2131231347;
    public static final int ic_camera = 2131231423;
    public static final int ic_camera_enhance_black_24dp = 2131231424;
    public static final int ic_flash_auto = 2131231438;
    public static final int ic_flash_off = 2131231439;
    public static final int ic_flash_on = 2131231440;
    public static final int ic_mtrl_chip_checked_black = 2131231460;
    public static final int ic_mtrl_chip_checked_circle = 2131231461;
    public static final int ic_mtrl_chip_close_circle = 2131231462;
    public static final int ic_photo = 2131231467;
    /**
     * This entry follows ic_photo, 2131231467, with a jump of 445 to 2131231912, the largest gap
     * between neighbouring fields in the table.
     */
    public static final int message_card = 2131231912;
    public static final int ms_bg_download_progress = 2131231920;
    public static final int ms_btn_delete_check = 2131231921;
    public static final int ms_btn_record_cancel = 2131231922;
    public static final int ms_divider_album_item = 2131231923;
    public static final int ms_divider_album_item_padding = 2131231924;
    /**
     * The ms_ divider pair skips one value: ms_divider_album_item_padding is 2131231924 and this
     * field is 2131231926, so 2131231925 belongs to no field here.
     */
    public static final int ms_divider_image_selection_item = 2131231926;
    public static final int mtrl_snackbar_background = 2131231927;
    public static final int mtrl_tabs_default_indicator = 2131231928;
    public static final int navigation_empty_icon = 2131231933;
    /**
     * The notification_ block is consecutive from 2131231965 to 2131231975, eleven values, then
     * notify_panel_notification_icon_bg steps over 2131231976 to 2131231977.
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
    /**
     * After 2131231977 the numbering resumes at 2131232103, a jump of 126; the two shape_circle_
     * names are adjacent values despite their differing lengths.
     */
    public static final int shape_circle_grey_20 = 2131232103;
    public static final int shape_circle_grey_no_selected_20 = 2131232104;
    public static final int text_indicator = 2131232168;
    public static final int tooltip_frame_dark = 2131232182;
    /**
     * This is the largest value, 2131232183, and the alphabetically last name; it directly follows
     * tooltip_frame_dark at 2131232182, so the two tooltip frames form the final adjacent pair.
     */
    public static final int tooltip_frame_light = 2131232183;

    /**
     * The private constructor blocks instantiation from outside the class; with no other
     * constructor and no instance members, creating an object would serve no purpose because every
     * member is static.
     */
    private R$drawable() {
    }
}
