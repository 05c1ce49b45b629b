/*
 * Holds the integer IDs under which the app's color resources are registered, one public static
 * final int per color name, all in the 0x7f06xxxx range. An ID is not itself a color: it is
 * resolved through Android's resource lookup, such as Resources.getColor, ContextCompat.getColor
 * or getColorStateList, or referenced from XML as @color/name, to get the actual ARGB value or
 * state list. Values increase down the list as the names go in character-code order, so each value
 * appears once. The class keeps no state at run time and needs no call order; its constants are
 * fixed when the class is compiled.
 */
package com.renvetia.yq_parks;

/**
 * Every field is a constant expression, so javac copies its value into each class that reads it
 * rather than loading this class. If a value here changes, those readers keep the old number until
 * they are recompiled as well, so this class and its readers must be built together.
 */
public final class R$color {
  /**
   * Each value follows the Android resource-ID layout: 0x7f in the top byte for the application
   * package, 0x06 as the type slot shared by every field in this class, and a 16-bit entry index
   * in the low half. This first entry has index 0, so it equals the range base 0x7f060000, decimal
   * 2131099648.
   */
  public static final int __picker_black_40=0x7f060000;
  public static final int __picker_common_primary=0x7f060001;
  public static final int __picker_item_photo_border_n=0x7f060002;
  public static final int __picker_item_photo_border_selected=0x7f060003;
  public static final int __picker_item_selected_cover=0x7f060004;
  public static final int __picker_item_unselected_border=0x7f060005;
  public static final int __picker_item_unselected_center=0x7f060006;
  public static final int __picker_pager_bg=0x7f060007;
  public static final int __picker_selected_bg=0x7f060008;
  /**
   * Names are ordered as text, not as numbers. In __picker_text_120, _40 and _80, the character
   * '1' sorts below '4' and '8', so 120 gets entry 0x09 while 40 gets 0x0a and 80 gets 0x0b.
   */
  public static final int __picker_text_120=0x7f060009;
  public static final int __picker_text_40=0x7f06000a;
  public static final int __picker_text_80=0x7f06000b;
  public static final int ab_filter_split_color=0x7f06000c;
  public static final int ab_filter_text_color=0x7f06000d;
  public static final int ab_pop_bottom_color=0x7f06000e;
  public static final int ab_pop_sub_dept_bg=0x7f06000f;
  /**
   * Passing one of these IDs straight to a method that wants an ARGB int, such as a text-color
   * setter, misreads it. For example, 0x7f060010 would be taken as alpha 0x7f (about half opacity)
   * over RGB 0x060010, not as the defined color. Resolve the ID through the resource lookup first.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f060010;
  public static final int abc_background_cache_hint_selector_material_light=0x7f060011;
  public static final int abc_btn_colored_borderless_text_material=0x7f060012;
  public static final int abc_btn_colored_text_material=0x7f060013;
  public static final int abc_color_highlight_material=0x7f060014;
  public static final int abc_decor_view_status_guard=0x7f060015;
  public static final int abc_decor_view_status_guard_light=0x7f060016;
  public static final int abc_hint_foreground_material_dark=0x7f060017;
  public static final int abc_hint_foreground_material_light=0x7f060018;
  public static final int abc_primary_text_disable_only_material_dark=0x7f060019;
  public static final int abc_primary_text_disable_only_material_light=0x7f06001a;
  public static final int abc_primary_text_material_dark=0x7f06001b;
  public static final int abc_primary_text_material_light=0x7f06001c;
  public static final int abc_search_url_text=0x7f06001d;
  public static final int abc_search_url_text_normal=0x7f06001e;
  public static final int abc_search_url_text_pressed=0x7f06001f;
  public static final int abc_search_url_text_selected=0x7f060020;
  public static final int abc_secondary_text_material_dark=0x7f060021;
  public static final int abc_secondary_text_material_light=0x7f060022;
  /**
   * Any ID in this class may name either a single color or an XML color state list, and the int
   * does not say which. getColor on a state list gives only its default color. State-dependent
   * tints therefore have to be read with getColorStateList.
   */
  public static final int abc_tint_btn_checkable=0x7f060023;
  public static final int abc_tint_default=0x7f060024;
  public static final int abc_tint_edittext=0x7f060025;
  public static final int abc_tint_seek_thumb=0x7f060026;
  public static final int abc_tint_spinner=0x7f060027;
  public static final int abc_tint_switch_track=0x7f060028;
  public static final int about_bg=0x7f060029;
  public static final int accent_material_dark=0x7f06002a;
  public static final int accent_material_light=0x7f06002b;
  public static final int address_tree_department_list_item_normal=0x7f06002c;
  public static final int address_tree_department_list_item_selected=0x7f06002d;
  /**
   * The value jumps from 0x7f06002d on the line above to 0x7f060037 here. Entry indices rise with
   * the name order but not always by one, so code must never derive a neighbouring color's ID by
   * adding an offset to another field.
   */
  public static final int all_background_color=0x7f060037;
  public static final int all_background_color_dwon=0x7f060038;
  public static final int all_background_color_one=0x7f060039;
  public static final int androidx_core_ripple_material_light=0x7f06003a;
  public static final int androidx_core_secondary_text_default_material_light=0x7f06003b;
  public static final int app_background_color=0x7f06003c;
  public static final int app_icon_bg=0x7f06003d;
  public static final int attachment_control_download_progressbar_progress_bg_color=0x7f06003e;
  public static final int attachment_control_download_progressbar_progress_color=0x7f06003f;
  public static final int attachment_control_download_progressbar_progress_text_color=0x7f060040;
  public static final int attachment_control_play_number_color=0x7f060041;
  public static final int attachment_control_play_seekbar_progress_endcolor=0x7f060042;
  public static final int attachment_control_play_seekbar_progress_startcolor=0x7f060043;
  /**
   * A single plain word like background sits in the same ID space as the prefixed names, at entry
   * 0x45 between 0x43 and 0x46. Resource names must be unique across the whole color table, not
   * just within a prefix.
   */
  public static final int background=0x7f060045;
  public static final int background_floating_material_dark=0x7f060046;
  public static final int background_floating_material_light=0x7f060047;
  public static final int background_material_dark=0x7f060048;
  public static final int background_material_light=0x7f060049;
  public static final int badge_num_bg=0x7f06004a;
  public static final int bdp_white=0x7f06004d;
  public static final int black_semi_transparent=0x7f06004f;
  public static final int blue_normal=0x7f060052;
  public static final int blue_pressed=0x7f060053;
  public static final int bright_foreground_disabled_material_dark=0x7f060054;
  public static final int bright_foreground_disabled_material_light=0x7f060055;
  public static final int bright_foreground_inverse_material_dark=0x7f060056;
  public static final int bright_foreground_inverse_material_light=0x7f060057;
  public static final int bright_foreground_material_dark=0x7f060058;
  public static final int bright_foreground_material_light=0x7f060059;
  public static final int btn_default=0x7f06005d;
  public static final int btn_selected=0x7f060066;
  public static final int button_material_dark=0x7f060068;
  public static final int button_material_light=0x7f060069;
  /**
   * Digits sort below letters ('3' is 0x33, 'b' is 0x62), so caldroid_333 and caldroid_555 take
   * entries 0x6a and 0x6b ahead of caldroid_black at 0x6c.
   */
  public static final int caldroid_333=0x7f06006a;
  public static final int caldroid_555=0x7f06006b;
  public static final int caldroid_black=0x7f06006c;
  /**
   * The trailing annotation is the same value in decimal. 0x7f06006d is the base 2131099648 plus
   * 0x6d (109), which gives 2131099757. The compiler does not check such annotations, so changing
   * only one of the two forms lets them disagree.
   */
  public static final int caldroid_darker_gray /* 2131099757 */ =0x7f06006d;
  public static final int caldroid_gray=0x7f06006e;
  public static final int caldroid_holo_blue_dark=0x7f06006f;
  public static final int caldroid_holo_blue_light=0x7f060070;
  public static final int caldroid_light_red=0x7f060071;
  public static final int caldroid_lighter_gray=0x7f060072;
  public static final int caldroid_middle_gray=0x7f060073;
  public static final int caldroid_sky_blue=0x7f060074;
  public static final int caldroid_transparent=0x7f060075;
  public static final int caldroid_white=0x7f060076;
  public static final int cardview_dark_background=0x7f060077;
  public static final int cardview_light_background=0x7f060078;
  public static final int cardview_shadow_end_color=0x7f060079;
  public static final int cardview_shadow_start_color=0x7f06007a;
  public static final int cell_text_color=0x7f06007b;
  /**
   * colorWhite sorts before color_000000 because names are compared by character code, and 'W'
   * (0x57) is below '_' (0x5f). The same rule puts defaultColorAccent ahead of default_back_color
   * further down.
   */
  public static final int colorWhite=0x7f06007f;
  public static final int color_000000=0x7f060080;
  public static final int color_afff=0x7f060081;
  public static final int color_bg_main=0x7f060082;
  /**
   * Worked check of the annotation: 0x83 is 131, and 2131099648 + 131 = 2131099779. The next
   * line's 0x84 therefore reads 2131099780, one higher.
   */
  public static final int color_blue_deep /* 2131099779 */ =0x7f060083;
  public static final int color_blue_normal /* 2131099780 */ =0x7f060084;
  public static final int color_blue_text_uncheck=0x7f060085;
  public static final int color_gray_normal=0x7f060086;
  public static final int color_green_normal=0x7f060087;
  public static final int color_grey_normal /* 2131099784 */ =0x7f060088;
  public static final int color_hei_8=0x7f060089;
  public static final int color_line_gov=0x7f06008a;
  public static final int color_org_normal /* 2131099787 */ =0x7f06008b;
  /**
   * color_red_normal is entry 0x8d, two above color_org_normal at 0x8b, so its decimal form
   * 2131099789 is two above 2131099787.
   */
  public static final int color_red_normal /* 2131099789 */ =0x7f06008d;
  public static final int color_tab_text_gray /* 2131099790 */ =0x7f06008e;
  public static final int color_tab_text_gray_second=0x7f06008f;
  public static final int color_text_gray=0x7f060090;
  public static final int core_bg_color=0x7f060092;
  public static final int core_default_accent_color=0x7f060093;
  public static final int core_divide_color=0x7f060094;
  public static final int core_grey_auxiliary_text_body_color=0x7f060095;
  public static final int core_new_blue=0x7f060096;
  public static final int core_search_layout_background=0x7f060097;
  public static final int core_standard_second_text_color=0x7f060098;
  public static final int core_standard_title_color=0x7f060099;
  public static final int cpv_default_color=0x7f06009a;
  /**
   * defaultColorAccent is entry 0x9b (155), decimal 2131099648 + 155 = 2131099803. The capital C
   * puts the camel-case names before the underscore forms that start at 0x9f.
   */
  public static final int defaultColorAccent /* 2131099803 */ =0x7f06009b;
  public static final int defaultColorPrimary=0x7f06009c;
  public static final int defaultColorPrimaryDark=0x7f06009d;
  public static final int defaultColorPrimaryDarkV7=0x7f06009e;
  public static final int default_back_color /* 2131099807 */ =0x7f06009f;
  public static final int default_back_stroke_color /* 2131099808 */ =0x7f0600a0;
  /**
   * default_chart_value_color is entry 0xa1 (161), giving 2131099809. The three default_ entries
   * with annotations run 0x9f, 0xa0, 0xa1, matching the decimals 807, 808 and 809 in their last
   * three digits.
   */
  public static final int default_chart_value_color /* 2131099809 */ =0x7f0600a1;
  public static final int design_bottom_navigation_shadow_color=0x7f0600a2;
  public static final int design_default_color_primary=0x7f0600a3;
  public static final int design_default_color_primary_dark=0x7f0600a4;
  public static final int design_error=0x7f0600a5;
  public static final int design_fab_shadow_end_color=0x7f0600a6;
  public static final int design_fab_shadow_mid_color=0x7f0600a7;
  public static final int design_fab_shadow_start_color=0x7f0600a8;
  public static final int design_fab_stroke_end_inner_color=0x7f0600a9;
  public static final int design_fab_stroke_end_outer_color=0x7f0600aa;
  public static final int design_fab_stroke_top_inner_color=0x7f0600ab;
  public static final int design_fab_stroke_top_outer_color=0x7f0600ac;
  public static final int design_snackbar_background_color=0x7f0600ad;
  public static final int design_tint_password_toggle=0x7f0600ae;
  public static final int detail_attachment_bg=0x7f0600af;
  public static final int detail_attachment_bg_press=0x7f0600b0;
  public static final int detail_content_bg=0x7f0600b1;
  public static final int detail_content_bg_press=0x7f0600b2;
  public static final int detail_dudu_bg=0x7f0600b3;
  public static final int detail_dudu_bg_press=0x7f0600b4;
  public static final int detail_line=0x7f0600b5;
  public static final int detail_line_thecontact=0x7f0600b6;
  public static final int detail_menu_bg=0x7f0600b7;
  public static final int detail_reply_bg=0x7f0600b8;
  public static final int detail_reply_bg_press=0x7f0600b9;
  public static final int detail_text_color=0x7f0600ba;
  public static final int dialog_btn_bg=0x7f0600bb;
  public static final int dim_foreground_disabled_material_dark=0x7f0600bc;
  public static final int dim_foreground_disabled_material_light=0x7f0600bd;
  public static final int dim_foreground_material_dark=0x7f0600be;
  public static final int dim_foreground_material_light=0x7f0600bf;
  public static final int error_color_material_dark=0x7f0600c7;
  public static final int error_color_material_light=0x7f0600c8;
  public static final int extend_module_top_bg=0x7f0600c9;
  public static final int fe_listview_item_icon_a=0x7f0600ca;
  public static final int fe_listview_item_icon_b=0x7f0600cb;
  public static final int fe_listview_item_icon_c=0x7f0600cc;
  public static final int fe_listview_item_icon_d=0x7f0600cd;
  public static final int fe_listview_item_icon_e=0x7f0600ce;
  public static final int filemanager_folder_text_color=0x7f0600cf;
  public static final int foreground_material_dark=0x7f0600d0;
  public static final int foreground_material_light=0x7f0600d1;
  public static final int form_send_detail_bg=0x7f0600d2;
  public static final int gesture_background=0x7f0600d3;
  /**
   * gov_black_50 is entry 0xd4 (212), decimal 2131099860, and gov_black_80 three entries later is
   * 0xd7, 2131099863. Here the two-digit suffixes have equal length, so text order and numeric
   * order agree, unlike the __picker_text_ entries.
   */
  public static final int gov_black_50 /* 2131099860 */ =0x7f0600d4;
  public static final int gov_black_60=0x7f0600d5;
  public static final int gov_black_70=0x7f0600d6;
  public static final int gov_black_80 /* 2131099863 */ =0x7f0600d7;
  public static final int gov_primary_text=0x7f0600d8;
  public static final int gray_forbit=0x7f0600dc;
  public static final int green_complete=0x7f0600e0;
  public static final int half_black=0x7f0600e1;
  public static final int highlighted_text_material_dark=0x7f0600e2;
  public static final int highlighted_text_material_light=0x7f0600e3;
  public static final int holo_red_light=0x7f0600e4;
  public static final int home_title_color=0x7f0600e5;
  public static final int im_titlebar_bg=0x7f0600e7;
  public static final int item_im_selected_user_color=0x7f0600e8;
  public static final int line_defult_color=0x7f0600ec;
  public static final int list_item_bg=0x7f0600f0;
  public static final int list_item_name_color=0x7f0600f1;
  public static final int list_item_on_bg=0x7f0600f2;
  public static final int list_item_time_color=0x7f0600f3;
  public static final int list_item_title_color=0x7f0600f4;
  public static final int loading_icon_background=0x7f0600f5;
  public static final int lock_pattern_password_title=0x7f0600f6;
  public static final int login_bnt_text_color=0x7f0600f7;
  public static final int login_btn_defulit=0x7f0600f8;
  public static final int login_btn_selected=0x7f0600f9;
  public static final int login_btn_unenable=0x7f0600fa;
  public static final int login_edittext_highlight=0x7f0600fb;
  public static final int login_edittext_line=0x7f0600fc;
  public static final int login_setting_text=0x7f0600ff;
  public static final int material_blue_grey_800=0x7f060100;
  public static final int material_blue_grey_900=0x7f060101;
  public static final int material_blue_grey_950=0x7f060102;
  public static final int material_deep_teal_200=0x7f060103;
  public static final int material_deep_teal_500=0x7f060104;
  public static final int material_grey_100=0x7f060105;
  public static final int material_grey_300=0x7f060106;
  public static final int material_grey_50=0x7f060107;
  public static final int material_grey_600=0x7f060108;
  public static final int material_grey_800=0x7f060109;
  public static final int material_grey_850=0x7f06010a;
  public static final int material_grey_900=0x7f06010b;
  /**
   * The index jumps from 0x10b on the line above to 0x122 here, another case where adjacent names
   * are not adjacent numbers.
   */
  public static final int message_list_item_normal=0x7f060122;
  public static final int mpc_default_color=0x7f060123;
  public static final int mpc_end_color=0x7f060124;
  public static final int mpc_start_color=0x7f060125;
  public static final int mtrl_bottom_nav_colored_item_tint=0x7f060126;
  public static final int mtrl_bottom_nav_item_tint=0x7f060127;
  public static final int mtrl_btn_bg_color_disabled=0x7f060128;
  /**
   * IDs are assigned when resources are compiled and can shift when a color whose name sorts
   * earlier is added or removed. Saving one of these ints to preferences, a database or anything
   * else that outlives an app update can later resolve to a different color. Storing the resource
   * name and looking it up with getIdentifier avoids that.
   */
  public static final int mtrl_btn_bg_color_selector=0x7f060129;
  public static final int mtrl_btn_ripple_color=0x7f06012a;
  public static final int mtrl_btn_stroke_color_selector=0x7f06012b;
  public static final int mtrl_btn_text_btn_ripple_color=0x7f06012c;
  public static final int mtrl_btn_text_color_disabled=0x7f06012d;
  public static final int mtrl_btn_text_color_selector=0x7f06012e;
  public static final int mtrl_btn_transparent_bg_color=0x7f06012f;
  public static final int mtrl_chip_background_color=0x7f060130;
  public static final int mtrl_chip_close_icon_tint=0x7f060131;
  public static final int mtrl_chip_ripple_color=0x7f060132;
  public static final int mtrl_chip_text_color=0x7f060133;
  public static final int mtrl_fab_ripple_color=0x7f060134;
  public static final int mtrl_scrim_color=0x7f060135;
  public static final int mtrl_tabs_colored_ripple_color=0x7f060136;
  public static final int mtrl_tabs_icon_color_selector=0x7f060137;
  public static final int mtrl_tabs_icon_color_selector_colored=0x7f060138;
  public static final int mtrl_tabs_legacy_text_color_selector=0x7f060139;
  public static final int mtrl_tabs_ripple_color=0x7f06013a;
  public static final int mtrl_text_btn_text_color_selector=0x7f06013b;
  public static final int mtrl_textinput_default_box_stroke_color=0x7f06013c;
  public static final int mtrl_textinput_disabled_color=0x7f06013d;
  public static final int mtrl_textinput_filled_box_default_background_color=0x7f06013e;
  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f06013f;
  public static final int notification_action_color_filter=0x7f060144;
  public static final int notification_icon_bg_color=0x7f060145;
  public static final int notification_material_background_media_default_color=0x7f060146;
  public static final int popwindow_list_item_normal=0x7f060147;
  public static final int popwindow_list_item_selected=0x7f060148;
  public static final int possible_result_points=0x7f060149;
  public static final int preview_mock=0x7f06014a;
  public static final int primary_dark_material_dark=0x7f06014b;
  public static final int primary_dark_material_light=0x7f06014c;
  public static final int primary_material_dark=0x7f06014d;
  public static final int primary_material_light=0x7f06014e;
  public static final int primary_text_default_material_dark=0x7f06014f;
  public static final int primary_text_default_material_light=0x7f060150;
  public static final int primary_text_disabled_material_dark=0x7f060151;
  public static final int primary_text_disabled_material_light=0x7f060152;
  public static final int purple_progress=0x7f060153;
  public static final int red_error=0x7f060154;
  public static final int result_view=0x7f060155;
  public static final int ripple_material_dark=0x7f060156;
  public static final int ripple_material_light=0x7f060157;
  public static final int routeback=0x7f060158;
  public static final int rxpicker_colorAccent=0x7f060159;
  public static final int rxpicker_colorPrimary=0x7f06015a;
  public static final int rxpicker_colorPrimaryDark=0x7f06015b;
  public static final int rxpicker_width=0x7f06015c;
  public static final int scan_textcolor=0x7f06015d;
  public static final int secondary_text_default_material_dark=0x7f06015e;
  public static final int secondary_text_default_material_light=0x7f06015f;
  public static final int secondary_text_disabled_material_dark=0x7f060160;
  public static final int secondary_text_disabled_material_light=0x7f060161;
  public static final int standard_bg_content_g_20=0x7f060162;
  public static final int standard_bg_g_30=0x7f060163;
  public static final int standard_line_g_50=0x7f060164;
  public static final int standard_text_b_10=0x7f060165;
  public static final int standard_text_b_30=0x7f060166;
  public static final int standard_text_b_40=0x7f060167;
  public static final int standard_text_b_50=0x7f060168;
  public static final int standard_text_b_60=0x7f060169;
  public static final int standard_text_b_70=0x7f06016a;
  public static final int standard_text_b_80=0x7f06016b;
  public static final int standard_text_g_100=0x7f06016c;
  public static final int standard_text_g_70=0x7f06016d;
  public static final int standard_text_g_80=0x7f06016e;
  public static final int standard_text_g_90=0x7f06016f;
  public static final int switch_thumb_disabled_material_dark=0x7f060170;
  public static final int switch_thumb_disabled_material_light=0x7f060171;
  public static final int switch_thumb_material_dark=0x7f060172;
  public static final int switch_thumb_material_light=0x7f060173;
  public static final int switch_thumb_normal_material_dark=0x7f060174;
  public static final int switch_thumb_normal_material_light=0x7f060175;
  public static final int text_bright_color=0x7f060176;
  public static final int text_checked_color=0x7f060177;
  /**
   * text_color_segment_view_selector is entry 0x178 (376), so 2131099648 + 376 = 2131100024. Its
   * _dark variant follows at 0x179, because a name always sorts before any longer name it is a
   * prefix of.
   */
  public static final int text_color_segment_view_selector /* 2131100024 */ =0x7f060178;
  public static final int text_color_segment_view_selector_dark /* 2131100025 */ =0x7f060179;
  public static final int text_color_segment_view_selector_dark2=0x7f06017a;
  public static final int text_dark_blue_color=0x7f06017b;
  public static final int text_dark_color=0x7f06017c;
  public static final int text_dark_white_color=0x7f06017d;
  public static final int text_light_blue_color=0x7f06017e;
  public static final int text_light_color=0x7f06017f;
  public static final int text_menu_text_color=0x7f060182;
  public static final int thecontact_background=0x7f060185;
  public static final int timepicker_dialog_bg=0x7f060186;
  public static final int timepicker_line=0x7f060187;
  public static final int timepicker_toolbar_bg=0x7f060188;
  public static final int timetimepicker_default_text_color=0x7f060189;
  public static final int titlebar_line=0x7f06018a;
  public static final int toast_bg_color=0x7f06018b;
  public static final int tooltip_background_dark=0x7f06018c;
  public static final int tooltip_background_light=0x7f06018d;
  public static final int ucrop_color_default_crop_frame=0x7f060196;
  public static final int ucrop_color_default_crop_grid=0x7f060197;
  public static final int ucrop_color_default_dimmed=0x7f060198;
  public static final int umeng_fb_line=0x7f060199;
  public static final int userinfo_detail_content=0x7f06019f;
  public static final int userinfo_detail_title=0x7f0601a0;
  public static final int userinfo_item_background=0x7f0601a1;
  public static final int userinfo_item_content=0x7f0601a2;
  public static final int userinfo_item_title=0x7f0601a3;
  public static final int viewfinder_mask=0x7f0601a4;
  public static final int vpn_bottom_line=0x7f0601a5;
  public static final int white_pressed=0x7f0601a6;
  public static final int workflow_textview=0x7f0601a7;
  public static final int workplan_textcolor_title=0x7f0601a8;
  public static final int wrokplan_detail_head_btn_defulit=0x7f0601a9;
  public static final int wrokplan_detail_head_btn_dwon=0x7f0601aa;
  /**
   * Entries from here to the end share the yq_ prefix, the same as in the package name yq_parks,
   * and run from entry 0x1ab to 0x203.
   */
  public static final int yq_30_line_color_while=0x7f0601ab;
  /**
   * Character order puts '4' (0x34) before 'A' (0x41), and '9' (0x39) before 'a' (0x61). That
   * gives yq_84_color, yq_8A_color, yq_999_color and yq_9a_color in turn. This one is 0x1ac (428),
   * decimal 2131100076.
   */
  public static final int yq_84_color /* 2131100076 */ =0x7f0601ac;
  public static final int yq_8A_color /* 2131100077 */ =0x7f0601ad;
  public static final int yq_999_color=0x7f0601ae;
  public static final int yq_9a_color=0x7f0601af;
  public static final int yq_activity_bg /* 2131100080 */ =0x7f0601b0;
  public static final int yq_asset_donate /* 2131100081 */ =0x7f0601b1;
  public static final int yq_asset_repair /* 2131100082 */ =0x7f0601b2;
  public static final int yq_asset_scrap /* 2131100083 */ =0x7f0601b3;
  public static final int yq_asset_use /* 2131100084 */ =0x7f0601b4;
  /**
   * The three yq_asset_warn_ IDs are consecutive (0x1b5 to 0x1b7, decimal 2131100085 to
   * 2131100087). Picking one by adding a level to yq_asset_warn_0 depends on that adjacency
   * surviving every rebuild, since any new name sorting between them would break it. A switch or
   * an array of the three constants keeps working.
   */
  public static final int yq_asset_warn_0 /* 2131100085 */ =0x7f0601b5;
  public static final int yq_asset_warn_1 /* 2131100086 */ =0x7f0601b6;
  public static final int yq_asset_warn_2 /* 2131100087 */ =0x7f0601b7;
  public static final int yq_bg_chart=0x7f0601b8;
  /**
   * yq_bg_gray_F9 precedes yq_bg_grey because the names first differ at "gra" against "gre", and
   * 'a' is below 'e'.
   */
  public static final int yq_bg_gray_F9=0x7f0601b9;
  public static final int yq_bg_grey=0x7f0601ba;
  public static final int yq_bg_recycler=0x7f0601bb;
  public static final int yq_black=0x7f0601bc;
  public static final int yq_black_07=0x7f0601bd;
  public static final int yq_black_48=0x7f0601be;
  /**
   * yq_black_percent50 is entry 0x1bf (447), decimal 2131100095. It sorts after yq_black_48
   * because 'p' is above '4'.
   */
  public static final int yq_black_percent50 /* 2131100095 */ =0x7f0601bf;
  public static final int yq_black_percent70=0x7f0601c0;
  public static final int yq_blue_end=0x7f0601c1;
  public static final int yq_blue_light /* 2131100098 */ =0x7f0601c2;
  public static final int yq_blue_start /* 2131100099 */ =0x7f0601c3;
  public static final int yq_blue_toolbar /* 2131100100 */ =0x7f0601c4;
  public static final int yq_chart_bg=0x7f0601c5;
  public static final int yq_chart_main_back /* 2131100102 */ =0x7f0601c6;
  public static final int yq_chart_recycle_bg=0x7f0601c7;
  public static final int yq_chart_text=0x7f0601c8;
  public static final int yq_cockpit_color_1_bg=0x7f0601c9;
  public static final int yq_cockpit_color_2_bg=0x7f0601ca;
  public static final int yq_cockpit_color_3_bg=0x7f0601cb;
  public static final int yq_cockpit_module_bg /* 2131100108 */ =0x7f0601cc;
  public static final int yq_divider_color=0x7f0601cd;
  public static final int yq_divider_color_secondary=0x7f0601ce;
  public static final int yq_edit_note_line /* 2131100111 */ =0x7f0601cf;
  public static final int yq_form_choice /* 2131100112 */ =0x7f0601d0;
  public static final int yq_gray_7d=0x7f0601d1;
  public static final int yq_green_text /* 2131100114 */ =0x7f0601d2;
  public static final int yq_green_up_color /* 2131100115 */ =0x7f0601d3;
  public static final int yq_hatch_accelerate=0x7f0601d4;
  public static final int yq_hatch_audit_failed=0x7f0601d5;
  public static final int yq_hatch_eliminate=0x7f0601d6;
  public static final int yq_hatch_graduate=0x7f0601d7;
  public static final int yq_hatch_incubated=0x7f0601d8;
  public static final int yq_hatch_nursery=0x7f0601d9;
  public static final int yq_hatch_quit=0x7f0601da;
  public static final int yq_line_color=0x7f0601db;
  public static final int yq_line_grey=0x7f0601dc;
  public static final int yq_main_bg_blue=0x7f0601dd;
  public static final int yq_main_bg_green=0x7f0601de;
  public static final int yq_main_bg_orange=0x7f0601df;
  public static final int yq_main_bg_yellow=0x7f0601e0;
  public static final int yq_main_head_bg=0x7f0601e1;
  public static final int yq_orc_bg_green=0x7f0601e2;
  public static final int yq_orc_grey_text=0x7f0601e3;
  public static final int yq_orc_tab_slected=0x7f0601e4;
  public static final int yq_orc_tab_unslected=0x7f0601e5;
  public static final int yq_pay_color1 /* 2131100134 */ =0x7f0601e6;
  public static final int yq_pay_color2 /* 2131100135 */ =0x7f0601e7;
  public static final int yq_pay_color3 /* 2131100136 */ =0x7f0601e8;
  /**
   * yq_primary is entry 0x1e9 (489), decimal 2131100137. yq_primary_dark and yq_primary_text
   * follow at 0x1ea and 0x1eb because each extends the shorter name.
   */
  public static final int yq_primary /* 2131100137 */ =0x7f0601e9;
  public static final int yq_primary_dark /* 2131100138 */ =0x7f0601ea;
  public static final int yq_primary_text /* 2131100139 */ =0x7f0601eb;
  public static final int yq_property_doing /* 2131100140 */ =0x7f0601ec;
  public static final int yq_property_done /* 2131100141 */ =0x7f0601ed;
  public static final int yq_property_undo /* 2131100142 */ =0x7f0601ee;
  public static final int yq_red_down_color /* 2131100143 */ =0x7f0601ef;
  public static final int yq_red_status_color=0x7f0601f0;
  /**
   * These three are ordered by the letters a, h and l of their last word. The numeric order of the
   * IDs therefore carries no meaning beyond spelling and must not be used to rank them.
   */
  public static final int yq_risk_level_among /* 2131100145 */ =0x7f0601f1;
  public static final int yq_risk_level_height /* 2131100146 */ =0x7f0601f2;
  public static final int yq_risk_level_low /* 2131100147 */ =0x7f0601f3;
  /**
   * Within the yq_rule_ entries, "one" sorts before "two" and "dowm" before "up" ('d' below 'u').
   * That yields 0x1f4 to 0x1f7, decimal 2131100148 to 2131100151.
   */
  public static final int yq_rule_one_dowm /* 2131100148 */ =0x7f0601f4;
  public static final int yq_rule_one_up /* 2131100149 */ =0x7f0601f5;
  public static final int yq_rule_two_dowm /* 2131100150 */ =0x7f0601f6;
  public static final int yq_rule_two_up /* 2131100151 */ =0x7f0601f7;
  public static final int yq_secondary_text=0x7f0601f8;
  public static final int yq_tab_bg_color=0x7f0601f9;
  public static final int yq_text_33=0x7f0601fa;
  public static final int yq_toolbar_text_color /* 2131100155 */ =0x7f0601fb;
  public static final int yq_toolbar_title /* 2131100156 */ =0x7f0601fc;
  public static final int yq_type_bg /* 2131100157 */ =0x7f0601fd;
  public static final int yq_type_select_bg /* 2131100158 */ =0x7f0601fe;
  public static final int yq_type_select_text /* 2131100159 */ =0x7f0601ff;
  public static final int yq_type_text /* 2131100160 */ =0x7f060200;
  /**
   * yq_while is entry 0x201 (513), decimal 2131100161. An index above 0xff shows that the entry
   * part of the ID uses the full low 16 bits, not a single byte.
   */
  public static final int yq_while /* 2131100161 */ =0x7f060201;
  public static final int yq_while_30=0x7f060202;
  /**
   * This final entry is 0x203 (515), decimal 2131100163, the highest value in the class.
   */
  public static final int yq_window_background_secondary=0x7f060203;

  /**
   * Private and empty, so no code outside the class can create an instance. Since every member is
   * static, an instance would hold nothing.
   */
  private R$color() {}
}
