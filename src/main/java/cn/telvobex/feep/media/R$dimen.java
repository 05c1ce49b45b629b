/*
 * Maps each dimension resource name to a fixed int identifier, in the form of an Android R
 * dimension class, so callers can name a dimension by a compile-time constant rather than by a
 * string. Only public static final int fields and a private constructor are declared, so there is
 * no shared mutable state and no required call order; callers just read the fields. Every value
 * shares the upper half 0x7f07, and the lower half rises in step with the field names sorted as
 * plain strings, with occasional jumps where the sequence skips values.
 */
package cn.telvobex.feep.media;

/**
 * Declared final and given a private constructor, so it can be neither subclassed nor
 * instantiated; its only use is as a holder of static constants. Any new field should keep the
 * listing sorted by name and keep its value unique, because each value is meant to pick out
 * exactly one dimension.
 */
public final class R$dimen {
   /**
    * Each field is a static final int set from a literal, so it is a compile-time constant: javac
    * copies the number into every class that reads it. If this value were changed from 0x7f070004
    * without recompiling those readers, they would keep using 0x7f070004. Being constant
    * expressions, these fields can also serve as switch case labels, which needs their values to
    * stay distinct.
    */
   public static final int abc_action_bar_content_inset_material = 0x7f070004;
   public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
   public static final int abc_action_bar_default_height_material = 0x7f070006;
   public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
   public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
   public static final int abc_action_bar_elevation_material = 0x7f070009;
   public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
   public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
   public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
   public static final int abc_action_bar_stacked_max_height = 0x7f07000d;
   public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;
   public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
   public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;
   public static final int abc_action_button_min_height_material = 0x7f070011;
   public static final int abc_action_button_min_width_material = 0x7f070012;
   public static final int abc_action_button_min_width_overflow_material = 0x7f070013;
   public static final int abc_alert_dialog_button_bar_height = 0x7f070014;
   public static final int abc_alert_dialog_button_dimen = 0x7f070015;
   public static final int abc_button_inset_horizontal_material = 0x7f070016;
   public static final int abc_button_inset_vertical_material = 0x7f070017;
   public static final int abc_button_padding_horizontal_material = 0x7f070018;
   public static final int abc_button_padding_vertical_material = 0x7f070019;
   public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;
   public static final int abc_config_prefDialogWidth = 0x7f07001b;
   public static final int abc_control_corner_material = 0x7f07001c;
   public static final int abc_control_inset_material = 0x7f07001d;
   public static final int abc_control_padding_material = 0x7f07001e;
   public static final int abc_dialog_corner_radius_material = 0x7f07001f;
   public static final int abc_dialog_fixed_height_major = 0x7f070020;
   public static final int abc_dialog_fixed_height_minor = 0x7f070021;
   public static final int abc_dialog_fixed_width_major = 0x7f070022;
   public static final int abc_dialog_fixed_width_minor = 0x7f070023;
   public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;
   public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;
   public static final int abc_dialog_min_width_major = 0x7f070026;
   public static final int abc_dialog_min_width_minor = 0x7f070027;
   public static final int abc_dialog_padding_material = 0x7f070028;
   public static final int abc_dialog_padding_top_material = 0x7f070029;
   public static final int abc_dialog_title_divider_material = 0x7f07002a;
   public static final int abc_disabled_alpha_material_dark = 0x7f07002b;
   public static final int abc_disabled_alpha_material_light = 0x7f07002c;
   public static final int abc_dropdownitem_icon_width = 0x7f07002d;
   public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;
   public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;
   public static final int abc_edit_text_inset_bottom_material = 0x7f070030;
   public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;
   public static final int abc_edit_text_inset_top_material = 0x7f070032;
   /**
    * Values here climb by one per field, 0x7f070004 up to 0x7f070033, following the names in
    * string order.
    */
   public static final int abc_floating_window_z = 0x7f070033;
   /**
    * The sequence jumps from 0x7f070033 straight to 0x7f070037, so 0x7f070034 through 0x7f070036
    * belong to no field in this class; a later lookup by value finds no name for them here.
    */
   public static final int abc_list_item_padding_horizontal_material = 0x7f070037;
   public static final int abc_panel_menu_list_width = 0x7f070038;
   public static final int abc_progress_bar_height_material = 0x7f070039;
   public static final int abc_search_view_preferred_height = 0x7f07003a;
   public static final int abc_search_view_preferred_width = 0x7f07003b;
   public static final int abc_seekbar_track_background_height_material = 0x7f07003c;
   public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;
   public static final int abc_select_dialog_padding_start_material = 0x7f07003e;
   public static final int abc_switch_padding = 0x7f07003f;
   public static final int abc_text_size_body_1_material = 0x7f070040;
   public static final int abc_text_size_body_2_material = 0x7f070041;
   public static final int abc_text_size_button_material = 0x7f070042;
   public static final int abc_text_size_caption_material = 0x7f070043;
   public static final int abc_text_size_display_1_material = 0x7f070044;
   public static final int abc_text_size_display_2_material = 0x7f070045;
   public static final int abc_text_size_display_3_material = 0x7f070046;
   public static final int abc_text_size_display_4_material = 0x7f070047;
   public static final int abc_text_size_headline_material = 0x7f070048;
   public static final int abc_text_size_large_material = 0x7f070049;
   public static final int abc_text_size_medium_material = 0x7f07004a;
   public static final int abc_text_size_menu_header_material = 0x7f07004b;
   public static final int abc_text_size_menu_material = 0x7f07004c;
   public static final int abc_text_size_small_material = 0x7f07004d;
   public static final int abc_text_size_subhead_material = 0x7f07004e;
   public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
   public static final int abc_text_size_title_material = 0x7f070050;
   public static final int abc_text_size_title_material_toolbar = 0x7f070051;
   /**
    * Sorting is by the full name as a string, so the abc_ group ends before action_bar_size
    * because 'b' (0x62) sorts before 'c' (0x63) in the second letter.
    */
   public static final int action_bar_size = 0x7f070052;
   public static final int activity_horizontal_margin = 0x7f070053;
   public static final int activity_vertical_margin = 0x7f070054;
   /**
    * A jump of six, from 0x7f070054 to 0x7f07005a, leaves 0x7f070055 through 0x7f070059 with no
    * field here. The name is used as it stands; renaming it would break every reader that refers
    * to it by this name.
    */
   public static final int buttom_height = 0x7f07005a;
   public static final int cardview_compat_inset_shadow = 0x7f07005b;
   public static final int cardview_default_elevation = 0x7f07005c;
   public static final int cardview_default_radius = 0x7f07005d;
   public static final int compat_button_inset_horizontal_material = 0x7f07005e;
   public static final int compat_button_inset_vertical_material = 0x7f07005f;
   public static final int compat_button_padding_horizontal_material = 0x7f070060;
   public static final int compat_button_padding_vertical_material = 0x7f070061;
   public static final int compat_control_corner_material = 0x7f070062;
   public static final int compat_notification_large_icon_max_height = 0x7f070063;
   public static final int compat_notification_large_icon_max_width = 0x7f070064;
   public static final int corner_radius = 0x7f070065;
   public static final int cpv_default_thickness = 0x7f070066;
   public static final int def_height = 0x7f070067;
   /**
    * Another jump, from def_height at 0x7f070067 to 0x7f07006d, so five values, 0x7f070068 through
    * 0x7f07006c, are not held by any field in this class.
    */
   public static final int design_appbar_elevation = 0x7f07006d;
   public static final int design_bottom_navigation_active_item_max_width = 0x7f07006e;
   public static final int design_bottom_navigation_active_item_min_width = 0x7f07006f;
   public static final int design_bottom_navigation_active_text_size = 0x7f070070;
   public static final int design_bottom_navigation_elevation = 0x7f070071;
   public static final int design_bottom_navigation_height = 0x7f070072;
   public static final int design_bottom_navigation_icon_size = 0x7f070073;
   public static final int design_bottom_navigation_item_max_width = 0x7f070074;
   public static final int design_bottom_navigation_item_min_width = 0x7f070075;
   public static final int design_bottom_navigation_margin = 0x7f070076;
   public static final int design_bottom_navigation_shadow_height = 0x7f070077;
   public static final int design_bottom_navigation_text_size = 0x7f070078;
   public static final int design_bottom_sheet_modal_elevation = 0x7f070079;
   public static final int design_bottom_sheet_peek_height_min = 0x7f07007a;
   public static final int design_fab_border_width = 0x7f07007b;
   public static final int design_fab_elevation = 0x7f07007c;
   public static final int design_fab_image_size = 0x7f07007d;
   public static final int design_fab_size_mini = 0x7f07007e;
   public static final int design_fab_size_normal = 0x7f07007f;
   public static final int design_fab_translation_z_hovered_focused = 0x7f070080;
   public static final int design_fab_translation_z_pressed = 0x7f070081;
   public static final int design_navigation_elevation = 0x7f070082;
   public static final int design_navigation_icon_padding = 0x7f070083;
   public static final int design_navigation_icon_size = 0x7f070084;
   public static final int design_navigation_item_horizontal_padding = 0x7f070085;
   public static final int design_navigation_item_icon_padding = 0x7f070086;
   public static final int design_navigation_max_width = 0x7f070087;
   public static final int design_navigation_padding_bottom = 0x7f070088;
   public static final int design_navigation_separator_vertical_padding = 0x7f070089;
   public static final int design_snackbar_action_inline_max_width = 0x7f07008a;
   public static final int design_snackbar_background_corner_radius = 0x7f07008b;
   public static final int design_snackbar_elevation = 0x7f07008c;
   public static final int design_snackbar_extra_spacing_horizontal = 0x7f07008d;
   public static final int design_snackbar_max_width = 0x7f07008e;
   public static final int design_snackbar_min_width = 0x7f07008f;
   public static final int design_snackbar_padding_horizontal = 0x7f070090;
   public static final int design_snackbar_padding_vertical = 0x7f070091;
   public static final int design_snackbar_padding_vertical_2lines = 0x7f070092;
   public static final int design_snackbar_text_size = 0x7f070093;
   public static final int design_tab_max_width = 0x7f070094;
   public static final int design_tab_scrollable_min_width = 0x7f070095;
   public static final int design_tab_text_size = 0x7f070096;
   public static final int design_tab_text_size_2line = 0x7f070097;
   public static final int design_textinput_caption_translate_y = 0x7f070098;
   /**
    * The digits inside a name play no part in the value; dim_20_dp and dim_30_dp get consecutive
    * ids, 0x7f070099 and 0x7f07009a, purely by their place in the sorted order.
    */
   public static final int dim_20_dp = 0x7f070099;
   public static final int dim_30_dp = 0x7f07009a;
   public static final int disabled_alpha_material_dark = 0x7f07009b;
   public static final int disabled_alpha_material_light = 0x7f07009c;
   /**
    * Worked ordering example: dp_10 (0x7f07009d), dp_4 (0x7f07009e), dp_40 (0x7f07009f). Compared
    * as strings, "dp_1" sorts before "dp_4", and the shorter "dp_4" comes before its extension
    * "dp_40", so numeric size does not decide the order.
    */
   public static final int dp_10 = 0x7f07009d;
   public static final int dp_4 = 0x7f07009e;
   public static final int dp_40 = 0x7f07009f;
   /**
    * The widest jump in the first half: from 0x7f07009f to 0x7f0700ac, twelve values (0x7f0700a0
    * through 0x7f0700ab) that no field here carries.
    */
   public static final int fastscroll_default_thickness = 0x7f0700ac;
   public static final int fastscroll_margin = 0x7f0700ad;
   public static final int fastscroll_minimum_range = 0x7f0700ae;
   public static final int folder_cover_size = 0x7f0700af;
   public static final int header_footer_left_right_padding = 0x7f0700b0;
   public static final int header_footer_top_bottom_padding = 0x7f0700b1;
   /**
    * Two values, 0x7f0700b2 and 0x7f0700b3, are skipped between header_footer_top_bottom_padding
    * and this field.
    */
   public static final int highlight_alpha_material_colored = 0x7f0700b4;
   public static final int highlight_alpha_material_dark = 0x7f0700b5;
   public static final int highlight_alpha_material_light = 0x7f0700b6;
   public static final int hint_alpha_material_dark = 0x7f0700b7;
   public static final int hint_alpha_material_light = 0x7f0700b8;
   public static final int hint_pressed_alpha_material_dark = 0x7f0700b9;
   public static final int hint_pressed_alpha_material_light = 0x7f0700ba;
   /**
    * historyscore_tb follows the hint_ names because "his" sorts after "hin"; its value 0x7f0700bb
    * is one past hint_pressed_alpha_material_light.
    */
   public static final int historyscore_tb = 0x7f0700bb;
   public static final int image_size = 0x7f0700bc;
   public static final int indicator_corner_radius = 0x7f0700bd;
   public static final int indicator_internal_padding = 0x7f0700be;
   public static final int indicator_right_padding = 0x7f0700bf;
   public static final int item_corner_radius = 0x7f0700c0;
   public static final int item_margin = 0x7f0700c1;
   public static final int item_padding_left = 0x7f0700c2;
   public static final int item_padding_right = 0x7f0700c3;
   public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700c4;
   public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700c5;
   public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700c6;
   /**
    * The step from 0x7f0700c6 to 0x7f0700c8 skips only 0x7f0700c7.
    */
   public static final int layer_padding = 0x7f0700c8;
   public static final int main_status_bar_height = 0x7f0700c9;
   /**
    * The mdp_ run starts at 0x7f0700d0, six past main_status_bar_height at 0x7f0700c9, and runs to
    * 0x7f070155. Within it an underscore sorts after every digit, since '_' is 0x5F and digits run
    * 0x30 to 0x39, which fixes where the _0 style names fall.
    */
   public static final int mdp_0 = 0x7f0700d0;
   public static final int mdp_0_0 = 0x7f0700d1;
   public static final int mdp_0_1 = 0x7f0700d2;
   public static final int mdp_0_2 = 0x7f0700d3;
   public static final int mdp_0_3 = 0x7f0700d4;
   public static final int mdp_0_4 = 0x7f0700d5;
   public static final int mdp_0_5 = 0x7f0700d6;
   public static final int mdp_0_7 = 0x7f0700d7;
   public static final int mdp_0_8 = 0x7f0700d8;
   public static final int mdp_1 = 0x7f0700d9;
   public static final int mdp_10 = 0x7f0700da;
   /**
    * Worked example of that rule: mdp_10 is 0x7f0700da, mdp_100 is 0x7f0700db and mdp_10_0 is
    * 0x7f0700dc. "mdp_10" is a prefix of both others so it comes first; at the next character '0'
    * (0x30) beats '_' (0x5F), so mdp_100 precedes mdp_10_0.
    */
   public static final int mdp_100 = 0x7f0700db;
   public static final int mdp_10_0 = 0x7f0700dc;
   public static final int mdp_11 = 0x7f0700dd;
   public static final int mdp_110 = 0x7f0700de;
   public static final int mdp_12 = 0x7f0700df;
   public static final int mdp_120 = 0x7f0700e0;
   public static final int mdp_128 = 0x7f0700e1;
   public static final int mdp_12_0 = 0x7f0700e2;
   public static final int mdp_13 = 0x7f0700e3;
   public static final int mdp_130 = 0x7f0700e4;
   public static final int mdp_132 = 0x7f0700e5;
   public static final int mdp_136 = 0x7f0700e6;
   public static final int mdp_14 = 0x7f0700e7;
   public static final int mdp_140 = 0x7f0700e8;
   public static final int mdp_145 = 0x7f0700e9;
   public static final int mdp_15 = 0x7f0700ea;
   public static final int mdp_150 = 0x7f0700eb;
   public static final int mdp_16 = 0x7f0700ec;
   public static final int mdp_160 = 0x7f0700ed;
   public static final int mdp_16_0 = 0x7f0700ee;
   public static final int mdp_17 = 0x7f0700ef;
   public static final int mdp_18 = 0x7f0700f0;
   public static final int mdp_180 = 0x7f0700f1;
   public static final int mdp_18_0 = 0x7f0700f2;
   public static final int mdp_19 = 0x7f0700f3;
   public static final int mdp_190 = 0x7f0700f4;
   /**
    * By the same rule mdp_1_0 lands after mdp_190, the last name whose fifth character is a digit
    * following "mdp_1", and so holds 0x7f0700f5 rather than a value near mdp_1.
    */
   public static final int mdp_1_0 = 0x7f0700f5;
   /**
    * The value 0x7f0700f6 is skipped here, so mdp_2 takes 0x7f0700f7, two past mdp_1_0.
    */
   public static final int mdp_2 = 0x7f0700f7;
   public static final int mdp_20 = 0x7f0700f8;
   public static final int mdp_200 = 0x7f0700f9;
   public static final int mdp_203 = 0x7f0700fa;
   public static final int mdp_20_0 = 0x7f0700fb;
   public static final int mdp_210 = 0x7f0700fc;
   public static final int mdp_214 = 0x7f0700fd;
   public static final int mdp_218 = 0x7f0700fe;
   public static final int mdp_22 = 0x7f0700ff;
   public static final int mdp_220 = 0x7f070100;
   public static final int mdp_220_0 = 0x7f070101;
   public static final int mdp_23 = 0x7f070102;
   public static final int mdp_232 = 0x7f070103;
   public static final int mdp_24 = 0x7f070104;
   /**
    * 0x7f070105 is skipped between mdp_24 and mdp_242, so the ids are not a dense index and must
    * not be used to compute a neighbour's value by adding one.
    */
   public static final int mdp_242 = 0x7f070106;
   public static final int mdp_24_0 = 0x7f070107;
   public static final int mdp_25 = 0x7f070108;
   public static final int mdp_26 = 0x7f070109;
   /**
    * Here 0x7f07010a is skipped, so mdp_270 is two past mdp_26.
    */
   public static final int mdp_270 = 0x7f07010b;
   public static final int mdp_275 = 0x7f07010c;
   public static final int mdp_28 = 0x7f07010d;
   public static final int mdp_280 = 0x7f07010e;
   public static final int mdp_280_0 = 0x7f07010f;
   public static final int mdp_288_0 = 0x7f070110;
   public static final int mdp_29 = 0x7f070111;
   public static final int mdp_2_0 = 0x7f070112;
   public static final int mdp_3 = 0x7f070113;
   public static final int mdp_30 = 0x7f070114;
   public static final int mdp_300 = 0x7f070115;
   /**
    * mdp_3000 (0x7f070116) sorts before mdp_32 (0x7f070119) even though 3000 is the larger number,
    * because the names are compared character by character and "mdp_30" is shorter than "mdp_32"
    * only at the sixth place, where '0' precedes '2'.
    */
   public static final int mdp_3000 = 0x7f070116;
   /**
    * 0x7f070117 is skipped, so mdp_30_0 sits two past mdp_3000.
    */
   public static final int mdp_30_0 = 0x7f070118;
   public static final int mdp_32 = 0x7f070119;
   public static final int mdp_320 = 0x7f07011a;
   public static final int mdp_33 = 0x7f07011b;
   public static final int mdp_34 = 0x7f07011c;
   public static final int mdp_35 = 0x7f07011d;
   public static final int mdp_36 = 0x7f07011e;
   /**
    * Another single skip: 0x7f07011f lies between mdp_36 at 0x7f07011e and mdp_37 at 0x7f070120.
    */
   public static final int mdp_37 = 0x7f070120;
   public static final int mdp_38 = 0x7f070121;
   public static final int mdp_39 = 0x7f070122;
   /**
    * The names mdp_3_0, mdp_3_2 and mdp_3_5 follow mdp_39 for the underscore reason above, taking
    * 0x7f070123 to 0x7f070125 in that order since '0' < '2' < '5'.
    */
   public static final int mdp_3_0 = 0x7f070123;
   public static final int mdp_3_2 = 0x7f070124;
   public static final int mdp_3_5 = 0x7f070125;
   public static final int mdp_4 = 0x7f070126;
   public static final int mdp_40 = 0x7f070127;
   public static final int mdp_40_0 = 0x7f070128;
   public static final int mdp_42 = 0x7f070129;
   public static final int mdp_43 = 0x7f07012a;
   public static final int mdp_44 = 0x7f07012b;
   public static final int mdp_440 = 0x7f07012c;
   public static final int mdp_45 = 0x7f07012d;
   public static final int mdp_45_6 = 0x7f07012e;
   public static final int mdp_46 = 0x7f07012f;
   public static final int mdp_48 = 0x7f070130;
   public static final int mdp_4_0 = 0x7f070131;
   public static final int mdp_5 = 0x7f070132;
   public static final int mdp_50 = 0x7f070133;
   public static final int mdp_52 = 0x7f070134;
   public static final int mdp_53 = 0x7f070135;
   public static final int mdp_54 = 0x7f070136;
   public static final int mdp_55 = 0x7f070137;
   public static final int mdp_55_0 = 0x7f070138;
   public static final int mdp_56 = 0x7f070139;
   public static final int mdp_58 = 0x7f07013a;
   /**
    * 0x7f07013b is skipped between mdp_58 and mdp_5_0.
    */
   public static final int mdp_5_0 = 0x7f07013c;
   public static final int mdp_6 = 0x7f07013d;
   public static final int mdp_60 = 0x7f07013e;
   public static final int mdp_60_0 = 0x7f07013f;
   public static final int mdp_62 = 0x7f070140;
   public static final int mdp_64 = 0x7f070141;
   public static final int mdp_65 = 0x7f070142;
   public static final int mdp_66 = 0x7f070143;
   public static final int mdp_6_0 = 0x7f070144;
   public static final int mdp_7 = 0x7f070145;
   public static final int mdp_70 = 0x7f070146;
   public static final int mdp_72 = 0x7f070147;
   public static final int mdp_76 = 0x7f070148;
   public static final int mdp_8 = 0x7f070149;
   public static final int mdp_80 = 0x7f07014a;
   public static final int mdp_80_0 = 0x7f07014b;
   public static final int mdp_82 = 0x7f07014c;
   public static final int mdp_85 = 0x7f07014d;
   public static final int mdp_86 = 0x7f07014e;
   public static final int mdp_86_0 = 0x7f07014f;
   public static final int mdp_8_0 = 0x7f070150;
   public static final int mdp_9 = 0x7f070151;
   public static final int mdp_90 = 0x7f070152;
   public static final int mdp_90_0 = 0x7f070153;
   /**
    * The mdp_ run ends here at 0x7f070155, after a skip of 0x7f070154 from mdp_90_0.
    */
   public static final int mdp_96 = 0x7f070155;
   /**
    * The msp_ run opens at 0x7f07016e, a jump of twenty-five from mdp_96, so 0x7f070156 through
    * 0x7f07016d have no field in this class.
    */
   public static final int msp_10 = 0x7f07016e;
   /**
    * 0x7f07016f is skipped, so msp_12 is two past msp_10.
    */
   public static final int msp_12 = 0x7f070170;
   public static final int msp_12_0 = 0x7f070171;
   public static final int msp_13 = 0x7f070172;
   public static final int msp_13_0 = 0x7f070173;
   public static final int msp_14 = 0x7f070174;
   public static final int msp_14_0 = 0x7f070175;
   public static final int msp_15 = 0x7f070176;
   public static final int msp_15_0 = 0x7f070177;
   public static final int msp_16 = 0x7f070178;
   public static final int msp_16_0 = 0x7f070179;
   public static final int msp_17 = 0x7f07017a;
   public static final int msp_18 = 0x7f07017b;
   public static final int msp_18_0 = 0x7f07017c;
   public static final int msp_19 = 0x7f07017d;
   public static final int msp_20 = 0x7f07017e;
   public static final int msp_24 = 0x7f07017f;
   public static final int msp_25 = 0x7f070180;
   /**
    * 0x7f070181 is skipped between msp_25 and msp_27.
    */
   public static final int msp_27 = 0x7f070182;
   public static final int msp_28 = 0x7f070183;
   public static final int msp_30 = 0x7f070184;
   /**
    * 0x7f070185 is skipped between msp_30 and msp_50.
    */
   public static final int msp_50 = 0x7f070186;
   public static final int msp_70 = 0x7f070187;
   /**
    * msp_8 closes the msp_ run at 0x7f070188 although it names the smallest number, because '8'
    * sorts after the '7' of msp_70.
    */
   public static final int msp_8 = 0x7f070188;
   /**
    * Upper-case letters sort before the underscore: in fabOffsetEndMode the 'O' (0x4F) beats '_'
    * (0x5F), so this name takes 0x7f070189, ahead of mtrl_bottomappbar_fab_cradle_margin at
    * 0x7f07018a.
    */
   public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070189;
   public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07018a;
   public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07018b;
   public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07018c;
   public static final int mtrl_bottomappbar_height = 0x7f07018d;
   public static final int mtrl_btn_corner_radius = 0x7f07018e;
   public static final int mtrl_btn_dialog_btn_min_width = 0x7f07018f;
   public static final int mtrl_btn_disabled_elevation = 0x7f070190;
   public static final int mtrl_btn_disabled_z = 0x7f070191;
   public static final int mtrl_btn_elevation = 0x7f070192;
   public static final int mtrl_btn_focused_z = 0x7f070193;
   public static final int mtrl_btn_hovered_z = 0x7f070194;
   public static final int mtrl_btn_icon_btn_padding_left = 0x7f070195;
   public static final int mtrl_btn_icon_padding = 0x7f070196;
   public static final int mtrl_btn_inset = 0x7f070197;
   public static final int mtrl_btn_letter_spacing = 0x7f070198;
   public static final int mtrl_btn_padding_bottom = 0x7f070199;
   public static final int mtrl_btn_padding_left = 0x7f07019a;
   public static final int mtrl_btn_padding_right = 0x7f07019b;
   public static final int mtrl_btn_padding_top = 0x7f07019c;
   public static final int mtrl_btn_pressed_z = 0x7f07019d;
   public static final int mtrl_btn_stroke_size = 0x7f07019e;
   public static final int mtrl_btn_text_btn_icon_padding = 0x7f07019f;
   public static final int mtrl_btn_text_btn_padding_left = 0x7f0701a0;
   public static final int mtrl_btn_text_btn_padding_right = 0x7f0701a1;
   public static final int mtrl_btn_text_size = 0x7f0701a2;
   public static final int mtrl_btn_z = 0x7f0701a3;
   public static final int mtrl_card_elevation = 0x7f0701a4;
   public static final int mtrl_card_spacing = 0x7f0701a5;
   public static final int mtrl_chip_pressed_translation_z = 0x7f0701a6;
   public static final int mtrl_chip_text_size = 0x7f0701a7;
   public static final int mtrl_fab_elevation = 0x7f0701a8;
   public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0701a9;
   public static final int mtrl_fab_translation_z_pressed = 0x7f0701aa;
   public static final int mtrl_navigation_elevation = 0x7f0701ab;
   public static final int mtrl_navigation_item_horizontal_padding = 0x7f0701ac;
   public static final int mtrl_navigation_item_icon_padding = 0x7f0701ad;
   public static final int mtrl_snackbar_background_corner_radius = 0x7f0701ae;
   public static final int mtrl_snackbar_margin = 0x7f0701af;
   public static final int mtrl_textinput_box_bottom_offset = 0x7f0701b0;
   public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0701b1;
   public static final int mtrl_textinput_box_corner_radius_small = 0x7f0701b2;
   public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0701b3;
   public static final int mtrl_textinput_box_padding_end = 0x7f0701b4;
   public static final int mtrl_textinput_box_stroke_width_default = 0x7f0701b5;
   public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0701b6;
   public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0701b7;
   public static final int mtrl_toolbar_default_height = 0x7f0701b8;
   public static final int notification_action_icon_size = 0x7f0701b9;
   public static final int notification_action_text_size = 0x7f0701ba;
   public static final int notification_big_circle_margin = 0x7f0701bb;
   public static final int notification_content_margin_start = 0x7f0701bc;
   public static final int notification_large_icon_height = 0x7f0701bd;
   public static final int notification_large_icon_width = 0x7f0701be;
   public static final int notification_main_column_padding_top = 0x7f0701bf;
   public static final int notification_media_narrow_margin = 0x7f0701c0;
   public static final int notification_right_icon_size = 0x7f0701c1;
   public static final int notification_right_side_padding_top = 0x7f0701c2;
   public static final int notification_small_icon_background_padding = 0x7f0701c3;
   public static final int notification_small_icon_size_as_large = 0x7f0701c4;
   public static final int notification_subtext_size = 0x7f0701c5;
   public static final int notification_top_pad = 0x7f0701c6;
   public static final int notification_top_pad_large_text = 0x7f0701c7;
   /**
    * An eight-value jump, 0x7f0701c8 through 0x7f0701cf, separates the notification_ names from
    * the row_ names.
    */
   public static final int row_height = 0x7f0701d0;
   public static final int row_max_height = 0x7f0701d1;
   public static final int row_min_height = 0x7f0701d2;
   public static final int row_minimum_height = 0x7f0701d3;
   public static final int row_vs_height = 0x7f0701d4;
   public static final int shadow_width = 0x7f0701d5;
   /**
    * sp_14 comes after shadow_width and before space_size because "sp_" sorts before "spa", '_'
    * being 0x5F and 'a' 0x61.
    */
   public static final int sp_14 = 0x7f0701d6;
   public static final int space_size = 0x7f0701d7;
   /**
    * Two values, 0x7f0701d8 and 0x7f0701d9, are skipped after space_size, so status_bar_height is
    * 0x7f0701da. main_status_bar_height and status_bar_height are separate fields with separate
    * ids.
    */
   public static final int status_bar_height = 0x7f0701da;
   public static final int subtitle_corner_radius = 0x7f0701db;
   public static final int subtitle_outline_width = 0x7f0701dc;
   public static final int subtitle_shadow_offset = 0x7f0701dd;
   public static final int subtitle_shadow_radius = 0x7f0701de;
   public static final int tab_layout_height = 0x7f0701df;
   public static final int tab_layout_size = 0x7f0701e0;
   public static final int text_great_size = 0x7f0701e1;
   public static final int text_huge_size = 0x7f0701e2;
   public static final int text_large_size = 0x7f0701e3;
   public static final int text_lb_size = 0x7f0701e4;
   public static final int text_little_size = 0x7f0701e5;
   public static final int text_max_paading = 0x7f0701e6;
   public static final int text_middle_size = 0x7f0701e7;
   public static final int text_min_size = 0x7f0701e8;
   public static final int text_paading = 0x7f0701e9;
   public static final int text_rl_size = 0x7f0701ea;
   public static final int text_vl_size = 0x7f0701eb;
   /**
    * 0x7f0701ec is skipped between text_vl_size and the tooltip_ names.
    */
   public static final int tooltip_corner_radius = 0x7f0701ed;
   public static final int tooltip_horizontal_padding = 0x7f0701ee;
   public static final int tooltip_margin = 0x7f0701ef;
   public static final int tooltip_precise_anchor_extra_offset = 0x7f0701f0;
   public static final int tooltip_precise_anchor_threshold = 0x7f0701f1;
   public static final int tooltip_vertical_padding = 0x7f0701f2;
   public static final int tooltip_y_offset_non_touch = 0x7f0701f3;
   public static final int tooltip_y_offset_touch = 0x7f0701f4;
   /**
    * The last field, at 0x7f0701fa, follows a jump of six from tooltip_y_offset_touch at
    * 0x7f0701f4; it is the highest value in the class.
    */
   public static final int view_group_margin = 0x7f0701fa;

   /**
    * The private constructor stops any other class from creating instances; the class is only ever
    * read through its static fields.
    */
   private R$dimen() {
   }
}
