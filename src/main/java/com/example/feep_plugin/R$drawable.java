/*
 * Holds named int constants for drawable entries, each declared with a literal whose high 16 bits
 * are 0x7f08. Nothing in the class reads or combines them: callers name a field and pass the int
 * on, so each name-to-value pairing is the whole contract. Each field is static final with a
 * constant initializer, so javac copies the value into every class that uses it. A changed value
 * therefore only takes effect in callers that are recompiled.
 */
package com.example.feep_plugin;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace for its static fields.
 */
public final class R$drawable {
  /**
   * Values rise from here down to yq_green_line_black_bg, but not always by one per field. For
   * example, abc_btn_check_material is 0x7f080018 and the next field is 0x7f08001a, so no code
   * should derive one ID by adding an offset to another.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;

  /**
   * Every value in the class is a constant expression and no two fields share a value. Any of them
   * can therefore appear together as case labels in one switch without a duplicate-label error.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080016;

  public static final int abc_btn_borderless_material = 0x7f080017;

  public static final int abc_btn_check_material = 0x7f080018;

  /**
   * The _000 and _015 suffixes are only part of the names: the two fields hold the adjacent values
   * 0x7f08001a and 0x7f08001b, not the ends of a range a caller could step through.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001b;

  public static final int abc_btn_colored_material = 0x7f08001c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001d;

  public static final int abc_btn_radio_material = 0x7f08001e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;

  /**
   * As with the check and radio pairs, 00001 and 00012 are only name suffixes; the values are the
   * adjacent 0x7f080022 and 0x7f080023.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;

  public static final int abc_cab_background_internal_bg = 0x7f080024;

  public static final int abc_cab_background_top_material = 0x7f080025;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;

  public static final int abc_control_background_material = 0x7f080027;

  public static final int abc_dialog_material_background = 0x7f080028;

  public static final int abc_edit_text_material = 0x7f080029;

  public static final int abc_ic_ab_back_material = 0x7f08002a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;

  public static final int abc_ic_clear_material = 0x7f08002c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_go_search_api_material = 0x7f08002e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_menu_overflow_material = 0x7f080031;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;

  public static final int abc_ic_search_api_material = 0x7f080035;

  public static final int abc_ic_star_black_16dp = 0x7f080036;

  public static final int abc_ic_star_black_36dp = 0x7f080037;

  public static final int abc_ic_star_black_48dp = 0x7f080038;

  public static final int abc_ic_star_half_black_16dp = 0x7f080039;

  public static final int abc_ic_star_half_black_36dp = 0x7f08003a;

  public static final int abc_ic_star_half_black_48dp = 0x7f08003b;

  public static final int abc_ic_voice_search_api_material = 0x7f08003c;

  public static final int abc_item_background_holo_dark = 0x7f08003d;

  public static final int abc_item_background_holo_light = 0x7f08003e;

  public static final int abc_list_divider_material = 0x7f08003f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080040;

  public static final int abc_list_focused_holo = 0x7f080041;

  public static final int abc_list_longpressed_holo = 0x7f080042;

  public static final int abc_list_pressed_holo_dark = 0x7f080043;

  public static final int abc_list_pressed_holo_light = 0x7f080044;

  /**
   * Dark and light variants are separate constants with adjacent values, 0x7f080045 and 0x7f080046
   * here; nothing in the class picks one for the caller.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080045;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080046;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080047;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080048;

  public static final int abc_list_selector_holo_dark = 0x7f080049;

  public static final int abc_list_selector_holo_light = 0x7f08004a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08004c;

  public static final int abc_ratingbar_indicator_material = 0x7f08004d;

  public static final int abc_ratingbar_material = 0x7f08004e;

  public static final int abc_ratingbar_small_material = 0x7f08004f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080050;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080051;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080052;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080053;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080054;

  public static final int abc_seekbar_thumb_material = 0x7f080055;

  public static final int abc_seekbar_tick_mark_material = 0x7f080056;

  public static final int abc_seekbar_track_material = 0x7f080057;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080058;

  public static final int abc_spinner_textfield_background_material = 0x7f080059;

  public static final int abc_switch_thumb_material = 0x7f08005a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08005b;

  public static final int abc_tab_indicator_material = 0x7f08005c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005d;

  public static final int abc_text_cursor_material = 0x7f08005e;

  /**
   * The left, middle and right handles each come as a dark and light pair, six fields running from
   * 0x7f08005f to 0x7f080064 in declaration order.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005f;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080060;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080061;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080062;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080063;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080064;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080065;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080066;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080067;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080068;

  public static final int abc_textfield_search_material = 0x7f080069;

  public static final int abc_vector_test = 0x7f08006a;

  /**
   * Between the previous field and this one the low bits jump from 0x006a to 0x00a0, yet the
   * declaration order still follows the ascending values.
   */
  public static final int avd_hide_password = 0x7f0800a0;

  public static final int avd_show_password = 0x7f0800a1;

  public static final int bg_big_image_position_and_total = 0x7f0800b8;

  public static final int bg_message_important = 0x7f0800c1;

  public static final int bg_preview_gray = 0x7f0800c3;

  public static final int bg_preview_s = 0x7f0800c4;

  public static final int bg_shape_search = 0x7f0800c9;

  public static final int brvah_sample_footer_loading = 0x7f0800df;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800e0;

  public static final int btn_blue_round_bg = 0x7f0800e1;

  public static final int chat_adapter_to_bg_left = 0x7f080113;

  public static final int chat_adapter_to_bg_right = 0x7f080114;

  public static final int checkbox_blue_selected = 0x7f080116;

  public static final int common_setting_shape = 0x7f080122;

  public static final int core_badg_spot_background = 0x7f080136;

  public static final int core_bg_blue_btn_round_enable = 0x7f080137;

  public static final int core_bg_bottom_reply_edit_text = 0x7f080138;

  public static final int core_common_msg_card_selector = 0x7f080139;

  public static final int core_dialog_fragment_round_background = 0x7f08013a;

  public static final int core_drawer_shadow = 0x7f08013b;

  public static final int core_edit_focus_drawable = 0x7f08013c;

  public static final int core_icon_delete = 0x7f08013d;

  public static final int core_loading_background = 0x7f08013e;

  public static final int core_round_white_bg = 0x7f08013f;

  /**
   * The _16 suffix is part of the name only. The value 0x7f080141 is two above
   * core_round_white_bg's 0x7f08013f and is not computed from 16.
   */
  public static final int core_round_white_bg_16 = 0x7f080141;

  public static final int core_search_edittext = 0x7f080142;

  public static final int core_search_round_edittext = 0x7f080143;

  public static final int core_shadow_horizontal_down = 0x7f080144;

  public static final int core_toast_background = 0x7f080145;

  public static final int design_bottom_navigation_item_background = 0x7f080154;

  public static final int design_fab_background = 0x7f080155;

  public static final int design_ic_visibility = 0x7f080156;

  public static final int design_ic_visibility_off = 0x7f080157;

  public static final int design_password_eye = 0x7f080158;

  public static final int design_snackbar_background = 0x7f080159;

  public static final int ease_timestampe_bg = 0x7f0801c6;

  public static final int fe_badg_background = 0x7f08026b;

  public static final int fe_toast_content_icon = 0x7f080273;

  public static final int ic_camera = 0x7f0802bf;

  public static final int ic_camera_enhance_black_24dp = 0x7f0802c0;

  /**
   * The three flash fields hold the consecutive values 0x7f0802ce, 0x7f0802cf and 0x7f0802d0. That
   * adjacency comes from their literals, not from any rule callers may rely on.
   */
  public static final int ic_flash_auto = 0x7f0802ce;

  public static final int ic_flash_off = 0x7f0802cf;

  public static final int ic_flash_on = 0x7f0802d0;

  public static final int ic_launcher_background = 0x7f0802d9;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802e4;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802e5;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802e6;

  public static final int ic_photo = 0x7f0802eb;

  /**
   * The value jumps from 0x7f0802eb to 0x7f0804a8 here while staying ascending, so field position
   * says nothing about the size of the value.
   */
  public static final int message_card = 0x7f0804a8;

  public static final int ms_bg_download_progress = 0x7f0804b0;

  public static final int ms_btn_delete_check = 0x7f0804b1;

  public static final int ms_btn_record_cancel = 0x7f0804b2;

  public static final int ms_divider_album_item = 0x7f0804b3;

  public static final int ms_divider_album_item_padding = 0x7f0804b4;

  public static final int ms_divider_image_selection_item = 0x7f0804b6;

  public static final int mtrl_snackbar_background = 0x7f0804b7;

  public static final int mtrl_tabs_default_indicator = 0x7f0804b8;

  public static final int navigation_empty_icon = 0x7f0804bd;

  /**
   * The notification fields run from 0x7f0804dd to 0x7f0804e7 in steps of one, then
   * notify_panel_notification_icon_bg skips to 0x7f0804e9.
   */
  public static final int notification_action_background = 0x7f0804dd;

  public static final int notification_bg = 0x7f0804de;

  public static final int notification_bg_low = 0x7f0804df;

  public static final int notification_bg_low_normal = 0x7f0804e0;

  public static final int notification_bg_low_pressed = 0x7f0804e1;

  public static final int notification_bg_normal = 0x7f0804e2;

  public static final int notification_bg_normal_pressed = 0x7f0804e3;

  public static final int notification_icon_background = 0x7f0804e4;

  public static final int notification_template_icon_bg = 0x7f0804e5;

  public static final int notification_template_icon_low_bg = 0x7f0804e6;

  public static final int notification_tile_bg = 0x7f0804e7;

  public static final int notify_panel_notification_icon_bg = 0x7f0804e9;

  /**
   * The _20 suffix on both circle fields is only part of their names; their values are the
   * adjacent 0x7f080567 and 0x7f080568.
   */
  public static final int shape_circle_grey_20 = 0x7f080567;

  public static final int shape_circle_grey_no_selected_20 = 0x7f080568;

  public static final int shape_zxing_tips = 0x7f080582;

  public static final int text_indicator = 0x7f0805a8;

  public static final int tooltip_frame_dark = 0x7f0805b6;

  public static final int tooltip_frame_light = 0x7f0805b7;

  /**
   * This is the largest value in the class, 0x7f080684, and the last field that keeps the
   * ascending order.
   */
  public static final int yq_green_line_black_bg = 0x7f080684;

  /**
   * The remaining three fields break the ascending order: 0x7f080517 is smaller than the
   * 0x7f080684 just above it. Declaration order is not a sorted index, so lookups must go by field
   * name rather than by position or binary search over values.
   */
  public static final int qrcode_scan_line = 0x7f080517;

  /**
   * torch_off and torch_on hold 0x7f0805b9 and 0x7f0805ba. Numerically they fall right after
   * tooltip_frame_light at 0x7f0805b7, even though they are declared at the end.
   */
  public static final int torch_off = 0x7f0805b9;

  public static final int torch_on = 0x7f0805ba;

  /**
   * Private and empty, so no code outside the class can create an instance and every use goes
   * through the static fields.
   */
  private R$drawable() {
  }
}
