/*
 * Holds integer handles for dimension resources, so code can ask Android's resource system for a
 * length by handle instead of writing a literal. Nothing here computes anything: callers pass a
 * field such as item_margin to a lookup like Resources.getDimensionPixelSize, and the resource
 * table maps that handle to a length for the current device configuration. The class keeps no
 * state beyond these constants, and no call order applies. Fields appear in ASCII order of their
 * names, and their values rise in that same order, so every value is distinct.
 */
package com.renvetia.yq_parks;

/**
 * Serves only as a namespace of static constants; nothing reads or writes instance state, and
 * callers reach every value as a static field.
 */
public final class R$dimen
{
  /**
   * The underscore sorts before lower-case letters in ASCII, which is why the leading-underscore
   * picker entries come first and hold the lowest value here, 2131165184.
   */
  public static final int __picker_item_camera_size = 2131165184;
  public static final int __picker_item_directory_height = 2131165185;
  public static final int __picker_item_photo_size = 2131165186;
  public static final int __picker_iwf_actionBarSize = 2131165187;
  /**
   * Each field is a compile-time constant, so javac copies its number into every class that reads
   * it. If a value here changes, classes compiled against the old value keep the old number until
   * they are rebuilt.
   */
  public static final int abc_action_bar_content_inset_material = 2131165188;
  public static final int abc_action_bar_content_inset_with_nav = 2131165189;
  public static final int abc_action_bar_default_height_material = 2131165190;
  public static final int abc_action_bar_default_padding_end_material = 2131165191;
  public static final int abc_action_bar_default_padding_start_material = 2131165192;
  public static final int abc_action_bar_elevation_material = 2131165193;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
  public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
  public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
  public static final int abc_action_bar_stacked_max_height = 2131165197;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
  public static final int abc_action_button_min_height_material = 2131165201;
  public static final int abc_action_button_min_width_material = 2131165202;
  public static final int abc_action_button_min_width_overflow_material = 2131165203;
  /**
   * A handle stands for a size, not the size itself. abc_alert_dialog_button_bar_height holds
   * 2131165204, and a layout gets the length by passing that number to the resource lookup, which
   * may answer differently per screen density or configuration.
   */
  public static final int abc_alert_dialog_button_bar_height = 2131165204;
  public static final int abc_alert_dialog_button_dimen = 2131165205;
  public static final int abc_button_inset_horizontal_material = 2131165206;
  public static final int abc_button_inset_vertical_material = 2131165207;
  public static final int abc_button_padding_horizontal_material = 2131165208;
  public static final int abc_button_padding_vertical_material = 2131165209;
  public static final int abc_cascading_menus_min_smallest_width = 2131165210;
  public static final int abc_config_prefDialogWidth = 2131165211;
  public static final int abc_control_corner_material = 2131165212;
  public static final int abc_control_inset_material = 2131165213;
  public static final int abc_control_padding_material = 2131165214;
  public static final int abc_dialog_corner_radius_material = 2131165215;
  public static final int abc_dialog_fixed_height_major = 2131165216;
  public static final int abc_dialog_fixed_height_minor = 2131165217;
  public static final int abc_dialog_fixed_width_major = 2131165218;
  public static final int abc_dialog_fixed_width_minor = 2131165219;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
  public static final int abc_dialog_list_padding_top_no_title = 2131165221;
  public static final int abc_dialog_min_width_major = 2131165222;
  public static final int abc_dialog_min_width_minor = 2131165223;
  public static final int abc_dialog_padding_material = 2131165224;
  public static final int abc_dialog_padding_top_material = 2131165225;
  public static final int abc_dialog_title_divider_material = 2131165226;
  /**
   * Resources.getDimension returns a float, while getDimensionPixelSize rounds to whole pixels.
   * The lookup a caller chooses decides whether a fractional stored value survives.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165227;
  public static final int abc_disabled_alpha_material_light = 2131165228;
  public static final int abc_dropdownitem_icon_width = 2131165229;
  public static final int abc_dropdownitem_text_padding_left = 2131165230;
  public static final int abc_dropdownitem_text_padding_right = 2131165231;
  public static final int abc_edit_text_inset_bottom_material = 2131165232;
  public static final int abc_edit_text_inset_horizontal_material = 2131165233;
  public static final int abc_edit_text_inset_top_material = 2131165234;
  public static final int abc_floating_window_z = 2131165235;
  public static final int abc_list_item_height_large_material = 2131165236;
  public static final int abc_list_item_height_material = 2131165237;
  public static final int abc_list_item_height_small_material = 2131165238;
  public static final int abc_list_item_padding_horizontal_material = 2131165239;
  public static final int abc_panel_menu_list_width = 2131165240;
  public static final int abc_progress_bar_height_material = 2131165241;
  public static final int abc_search_view_preferred_height = 2131165242;
  public static final int abc_search_view_preferred_width = 2131165243;
  public static final int abc_seekbar_track_background_height_material = 2131165244;
  public static final int abc_seekbar_track_progress_height_material = 2131165245;
  public static final int abc_select_dialog_padding_start_material = 2131165246;
  public static final int abc_switch_padding = 2131165247;
  /**
   * When a pixel value read from one of these entries goes to TextView.setTextSize, the unit must
   * be given as TypedValue.COMPLEX_UNIT_PX. The default unit there is scaled pixels, which would
   * scale the size a second time.
   */
  public static final int abc_text_size_body_1_material = 2131165248;
  public static final int abc_text_size_body_2_material = 2131165249;
  public static final int abc_text_size_button_material = 2131165250;
  public static final int abc_text_size_caption_material = 2131165251;
  public static final int abc_text_size_display_1_material = 2131165252;
  public static final int abc_text_size_display_2_material = 2131165253;
  public static final int abc_text_size_display_3_material = 2131165254;
  public static final int abc_text_size_display_4_material = 2131165255;
  public static final int abc_text_size_headline_material = 2131165256;
  public static final int abc_text_size_large_material = 2131165257;
  public static final int abc_text_size_medium_material = 2131165258;
  public static final int abc_text_size_menu_header_material = 2131165259;
  public static final int abc_text_size_menu_material = 2131165260;
  public static final int abc_text_size_small_material = 2131165261;
  public static final int abc_text_size_subhead_material = 2131165262;
  public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
  public static final int abc_text_size_title_material = 2131165264;
  public static final int abc_text_size_title_material_toolbar = 2131165265;
  /**
   * Values are not contiguous. activity_vertical_margin is 2131165268 and the next field,
   * buttom_height, is 2131165274, a step of six, so no code should derive one handle by adding an
   * offset to another.
   */
  public static final int action_bar_size = 2131165266;
  public static final int activity_horizontal_margin = 2131165267;
  public static final int activity_vertical_margin = 2131165268;
  public static final int buttom_height = 2131165274;
  /**
   * As static final ints, these fields are valid case labels in a switch statement. Two labels in
   * one switch cannot collide, because the rising order makes every value distinct.
   */
  public static final int cardview_compat_inset_shadow = 2131165275;
  public static final int cardview_default_elevation = 2131165276;
  public static final int cardview_default_radius = 2131165277;
  public static final int compat_button_inset_horizontal_material = 2131165278;
  public static final int compat_button_inset_vertical_material = 2131165279;
  public static final int compat_button_padding_horizontal_material = 2131165280;
  public static final int compat_button_padding_vertical_material = 2131165281;
  public static final int compat_control_corner_material = 2131165282;
  public static final int compat_notification_large_icon_max_height = 2131165283;
  public static final int compat_notification_large_icon_max_width = 2131165284;
  public static final int corner_radius = 2131165285;
  /**
   * A field and its resource entry are tied only by number. If code holds a handle that the
   * packaged table does not contain, the lookup throws Resources.NotFoundException instead of
   * returning a default.
   */
  public static final int cpv_default_thickness = 2131165286;
  public static final int def_height = 2131165287;
  public static final int default_label_bottom_padding = 2131165288;
  public static final int default_label_content_size = 2131165289;
  public static final int default_label_title_size = 2131165290;
  public static final int default_label_top_padding = 2131165291;
  public static final int default_stroke_size = 2131165292;
  /**
   * Handles are plain ints, so the compiler cannot tell a dimension handle from one of another
   * resource type. Passing one of these to a color or string lookup compiles, and the mismatch
   * surfaces only at runtime inside the resource system.
   */
  public static final int design_appbar_elevation = 2131165293;
  public static final int design_bottom_navigation_active_item_max_width = 2131165294;
  public static final int design_bottom_navigation_active_item_min_width = 2131165295;
  public static final int design_bottom_navigation_active_text_size = 2131165296;
  public static final int design_bottom_navigation_elevation = 2131165297;
  public static final int design_bottom_navigation_height = 2131165298;
  public static final int design_bottom_navigation_icon_size = 2131165299;
  public static final int design_bottom_navigation_item_max_width = 2131165300;
  public static final int design_bottom_navigation_item_min_width = 2131165301;
  public static final int design_bottom_navigation_margin = 2131165302;
  public static final int design_bottom_navigation_shadow_height = 2131165303;
  public static final int design_bottom_navigation_text_size = 2131165304;
  public static final int design_bottom_sheet_modal_elevation = 2131165305;
  public static final int design_bottom_sheet_peek_height_min = 2131165306;
  public static final int design_fab_border_width = 2131165307;
  public static final int design_fab_elevation = 2131165308;
  public static final int design_fab_image_size = 2131165309;
  public static final int design_fab_size_mini = 2131165310;
  public static final int design_fab_size_normal = 2131165311;
  public static final int design_fab_translation_z_hovered_focused = 2131165312;
  public static final int design_fab_translation_z_pressed = 2131165313;
  public static final int design_navigation_elevation = 2131165314;
  public static final int design_navigation_icon_padding = 2131165315;
  public static final int design_navigation_icon_size = 2131165316;
  public static final int design_navigation_item_horizontal_padding = 2131165317;
  public static final int design_navigation_item_icon_padding = 2131165318;
  public static final int design_navigation_max_width = 2131165319;
  public static final int design_navigation_padding_bottom = 2131165320;
  public static final int design_navigation_separator_vertical_padding = 2131165321;
  public static final int design_snackbar_action_inline_max_width = 2131165322;
  public static final int design_snackbar_background_corner_radius = 2131165323;
  public static final int design_snackbar_elevation = 2131165324;
  public static final int design_snackbar_extra_spacing_horizontal = 2131165325;
  public static final int design_snackbar_max_width = 2131165326;
  public static final int design_snackbar_min_width = 2131165327;
  public static final int design_snackbar_padding_horizontal = 2131165328;
  public static final int design_snackbar_padding_vertical = 2131165329;
  public static final int design_snackbar_padding_vertical_2lines = 2131165330;
  public static final int design_snackbar_text_size = 2131165331;
  public static final int design_tab_max_width = 2131165332;
  public static final int design_tab_scrollable_min_width = 2131165333;
  public static final int design_tab_text_size = 2131165334;
  public static final int design_tab_text_size_2line = 2131165335;
  public static final int design_textinput_caption_translate_y = 2131165336;
  /**
   * The digits inside a name such as dim_20_dp or dp_10 are part of the identifier only. The
   * fields hold handles, 2131165337 and 2131165341, and the length a lookup returns comes from the
   * resource table, not from the name.
   */
  public static final int dim_20_dp = 2131165337;
  public static final int dim_30_dp = 2131165338;
  public static final int disabled_alpha_material_dark = 2131165339;
  public static final int disabled_alpha_material_light = 2131165340;
  public static final int dp_10 = 2131165341;
  public static final int dp_4 = 2131165342;
  public static final int dp_40 = 2131165343;
  /**
   * dp_40 holds 2131165343 and fastscroll_default_thickness holds 2131165356, thirteen apart. The
   * values keep order, but the spacing between them carries no meaning.
   */
  public static final int fastscroll_default_thickness = 2131165356;
  public static final int fastscroll_margin = 2131165357;
  public static final int fastscroll_minimum_range = 2131165358;
  public static final int folder_cover_size = 2131165359;
  public static final int header_footer_left_right_padding = 2131165360;
  public static final int header_footer_top_bottom_padding = 2131165361;
  /**
   * Reading a handle costs nothing, and only the call into the resource system resolves it. Code
   * that needs the same size many times can resolve it once, for example in a constructor, rather
   * than on every draw.
   */
  public static final int highlight_alpha_material_colored = 2131165364;
  public static final int highlight_alpha_material_dark = 2131165365;
  public static final int highlight_alpha_material_light = 2131165366;
  public static final int hint_alpha_material_dark = 2131165367;
  public static final int hint_alpha_material_light = 2131165368;
  public static final int hint_pressed_alpha_material_dark = 2131165369;
  public static final int hint_pressed_alpha_material_light = 2131165370;
  /**
   * Every value here is above two billion and positive. Code that keeps 0 as a marker for no size
   * set can therefore always tell that marker apart from a real handle.
   */
  public static final int historyscore_tb = 2131165371;
  public static final int image_size = 2131165372;
  public static final int indicator_corner_radius = 2131165373;
  public static final int indicator_internal_padding = 2131165374;
  public static final int indicator_right_padding = 2131165375;
  public static final int item_corner_radius = 2131165376;
  public static final int item_margin = 2131165377;
  public static final int item_padding_left = 2131165378;
  public static final int item_padding_right = 2131165379;
  /**
   * getDimensionPixelSize rounds the stored length to whole pixels, and a non-zero length that
   * would round to zero comes back as 1. A helper reading these entries therefore gets 0 only from
   * a length that is itself zero.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165380;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165381;
  public static final int item_touch_helper_swipe_escape_velocity = 2131165382;
  public static final int keyboard_top_view_seek_bar_min_width = 2131165383;
  public static final int layer_padding = 2131165384;
  public static final int main_status_bar_height = 2131165385;
  /**
   * ASCII ordering puts '0' before '_'. So mdp_10 (2131165402) is followed by mdp_100 (2131165403)
   * and only then by mdp_10_0 (2131165404). Adjacent values say nothing about the sizes the names
   * refer to.
   */
  public static final int mdp_0 = 2131165392;
  public static final int mdp_0_0 = 2131165393;
  public static final int mdp_0_1 = 2131165394;
  public static final int mdp_0_2 = 2131165395;
  public static final int mdp_0_3 = 2131165396;
  public static final int mdp_0_4 = 2131165397;
  public static final int mdp_0_5 = 2131165398;
  public static final int mdp_0_7 = 2131165399;
  public static final int mdp_0_8 = 2131165400;
  public static final int mdp_1 = 2131165401;
  public static final int mdp_10 = 2131165402;
  public static final int mdp_100 = 2131165403;
  public static final int mdp_10_0 = 2131165404;
  public static final int mdp_11 = 2131165405;
  public static final int mdp_110 = 2131165406;
  public static final int mdp_12 = 2131165407;
  public static final int mdp_120 = 2131165408;
  public static final int mdp_128 = 2131165409;
  public static final int mdp_12_0 = 2131165410;
  public static final int mdp_13 = 2131165411;
  public static final int mdp_130 = 2131165412;
  public static final int mdp_132 = 2131165413;
  public static final int mdp_136 = 2131165414;
  public static final int mdp_14 = 2131165415;
  public static final int mdp_140 = 2131165416;
  public static final int mdp_145 = 2131165417;
  public static final int mdp_15 = 2131165418;
  public static final int mdp_150 = 2131165419;
  public static final int mdp_16 = 2131165420;
  public static final int mdp_160 = 2131165421;
  public static final int mdp_16_0 = 2131165422;
  public static final int mdp_17 = 2131165423;
  public static final int mdp_18 = 2131165424;
  public static final int mdp_180 = 2131165425;
  public static final int mdp_18_0 = 2131165426;
  public static final int mdp_19 = 2131165427;
  public static final int mdp_190 = 2131165428;
  /**
   * A handle can also be found at runtime from its name with Resources.getIdentifier(name,
   * "dimen", packageName). That path yields the same number as the field, but it is slower and
   * returns 0 when no entry has that name, so callers must check for 0.
   */
  public static final int mdp_1_0 = 2131165429;
  public static final int mdp_2 = 2131165431;
  public static final int mdp_20 = 2131165432;
  public static final int mdp_200 = 2131165433;
  public static final int mdp_203 = 2131165434;
  public static final int mdp_20_0 = 2131165435;
  public static final int mdp_210 = 2131165436;
  public static final int mdp_214 = 2131165437;
  public static final int mdp_218 = 2131165438;
  public static final int mdp_22 = 2131165439;
  public static final int mdp_220 = 2131165440;
  public static final int mdp_220_0 = 2131165441;
  public static final int mdp_23 = 2131165442;
  public static final int mdp_232 = 2131165443;
  public static final int mdp_24 = 2131165444;
  public static final int mdp_242 = 2131165446;
  public static final int mdp_24_0 = 2131165447;
  public static final int mdp_25 = 2131165448;
  public static final int mdp_26 = 2131165449;
  public static final int mdp_270 = 2131165451;
  public static final int mdp_275 = 2131165452;
  public static final int mdp_28 = 2131165453;
  public static final int mdp_280 = 2131165454;
  public static final int mdp_280_0 = 2131165455;
  public static final int mdp_288_0 = 2131165456;
  public static final int mdp_29 = 2131165457;
  public static final int mdp_2_0 = 2131165458;
  public static final int mdp_3 = 2131165459;
  public static final int mdp_30 = 2131165460;
  public static final int mdp_300 = 2131165461;
  /**
   * mdp_3000 (2131165462) sits between mdp_300 and mdp_30_0 because names are compared character
   * by character. Its position does not reflect the magnitude of its digits.
   */
  public static final int mdp_3000 = 2131165462;
  public static final int mdp_30_0 = 2131165464;
  public static final int mdp_32 = 2131165465;
  public static final int mdp_320 = 2131165466;
  public static final int mdp_33 = 2131165467;
  public static final int mdp_34 = 2131165468;
  public static final int mdp_35 = 2131165469;
  public static final int mdp_36 = 2131165470;
  public static final int mdp_37 = 2131165472;
  public static final int mdp_38 = 2131165473;
  public static final int mdp_39 = 2131165474;
  public static final int mdp_3_0 = 2131165475;
  public static final int mdp_3_2 = 2131165476;
  public static final int mdp_3_5 = 2131165477;
  /**
   * Reading one of these fields does not load or initialize this class at runtime. javac replaces
   * each reference with the literal number, so the class may never be loaded at all.
   */
  public static final int mdp_4 = 2131165478;
  public static final int mdp_40 = 2131165479;
  public static final int mdp_40_0 = 2131165480;
  public static final int mdp_42 = 2131165481;
  public static final int mdp_43 = 2131165482;
  public static final int mdp_44 = 2131165483;
  public static final int mdp_440 = 2131165484;
  public static final int mdp_45 = 2131165485;
  public static final int mdp_45_6 = 2131165486;
  public static final int mdp_46 = 2131165487;
  public static final int mdp_48 = 2131165488;
  public static final int mdp_4_0 = 2131165489;
  public static final int mdp_5 = 2131165490;
  public static final int mdp_50 = 2131165491;
  public static final int mdp_52 = 2131165492;
  public static final int mdp_53 = 2131165493;
  public static final int mdp_54 = 2131165494;
  public static final int mdp_55 = 2131165495;
  public static final int mdp_55_0 = 2131165496;
  public static final int mdp_56 = 2131165497;
  public static final int mdp_58 = 2131165498;
  public static final int mdp_5_0 = 2131165500;
  public static final int mdp_6 = 2131165501;
  public static final int mdp_60 = 2131165502;
  public static final int mdp_60_0 = 2131165503;
  public static final int mdp_62 = 2131165504;
  public static final int mdp_64 = 2131165505;
  public static final int mdp_65 = 2131165506;
  public static final int mdp_66 = 2131165507;
  public static final int mdp_6_0 = 2131165508;
  public static final int mdp_7 = 2131165509;
  public static final int mdp_70 = 2131165510;
  public static final int mdp_72 = 2131165511;
  public static final int mdp_76 = 2131165512;
  public static final int mdp_8 = 2131165513;
  public static final int mdp_80 = 2131165514;
  public static final int mdp_80_0 = 2131165515;
  public static final int mdp_82 = 2131165516;
  public static final int mdp_85 = 2131165517;
  public static final int mdp_86 = 2131165518;
  public static final int mdp_86_0 = 2131165519;
  public static final int mdp_8_0 = 2131165520;
  public static final int mdp_9 = 2131165521;
  public static final int mdp_90 = 2131165522;
  public static final int mdp_90_0 = 2131165523;
  public static final int mdp_96 = 2131165525;
  /**
   * These entries are handles like the rest. Whether the stored length follows the user's
   * font-size setting depends on the unit recorded in the resource table, which this int does not
   * carry.
   */
  public static final int msp_10 = 2131165550;
  public static final int msp_12 = 2131165552;
  public static final int msp_12_0 = 2131165553;
  public static final int msp_13 = 2131165554;
  public static final int msp_13_0 = 2131165555;
  public static final int msp_14 = 2131165556;
  public static final int msp_14_0 = 2131165557;
  public static final int msp_15 = 2131165558;
  public static final int msp_15_0 = 2131165559;
  public static final int msp_16 = 2131165560;
  public static final int msp_16_0 = 2131165561;
  public static final int msp_17 = 2131165562;
  public static final int msp_18 = 2131165563;
  public static final int msp_18_0 = 2131165564;
  public static final int msp_19 = 2131165565;
  public static final int msp_20 = 2131165566;
  public static final int msp_24 = 2131165567;
  public static final int msp_25 = 2131165568;
  public static final int msp_27 = 2131165570;
  public static final int msp_28 = 2131165571;
  public static final int msp_30 = 2131165572;
  public static final int msp_50 = 2131165574;
  public static final int msp_70 = 2131165575;
  public static final int msp_8 = 2131165576;
  /**
   * Reflection over this class, for example getDeclaredField, finds only the names declared here.
   * A lookup by any other name throws NoSuchFieldException, which reflective callers must handle.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165577;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165578;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165579;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165580;
  public static final int mtrl_bottomappbar_height = 2131165581;
  public static final int mtrl_btn_corner_radius = 2131165582;
  public static final int mtrl_btn_dialog_btn_min_width = 2131165583;
  public static final int mtrl_btn_disabled_elevation = 2131165584;
  public static final int mtrl_btn_disabled_z = 2131165585;
  public static final int mtrl_btn_elevation = 2131165586;
  public static final int mtrl_btn_focused_z = 2131165587;
  public static final int mtrl_btn_hovered_z = 2131165588;
  public static final int mtrl_btn_icon_btn_padding_left = 2131165589;
  public static final int mtrl_btn_icon_padding = 2131165590;
  public static final int mtrl_btn_inset = 2131165591;
  public static final int mtrl_btn_letter_spacing = 2131165592;
  public static final int mtrl_btn_padding_bottom = 2131165593;
  public static final int mtrl_btn_padding_left = 2131165594;
  public static final int mtrl_btn_padding_right = 2131165595;
  public static final int mtrl_btn_padding_top = 2131165596;
  public static final int mtrl_btn_pressed_z = 2131165597;
  public static final int mtrl_btn_stroke_size = 2131165598;
  public static final int mtrl_btn_text_btn_icon_padding = 2131165599;
  public static final int mtrl_btn_text_btn_padding_left = 2131165600;
  public static final int mtrl_btn_text_btn_padding_right = 2131165601;
  public static final int mtrl_btn_text_size = 2131165602;
  public static final int mtrl_btn_z = 2131165603;
  public static final int mtrl_card_elevation = 2131165604;
  public static final int mtrl_card_spacing = 2131165605;
  public static final int mtrl_chip_pressed_translation_z = 2131165606;
  public static final int mtrl_chip_text_size = 2131165607;
  public static final int mtrl_fab_elevation = 2131165608;
  public static final int mtrl_fab_translation_z_hovered_focused = 2131165609;
  public static final int mtrl_fab_translation_z_pressed = 2131165610;
  public static final int mtrl_navigation_elevation = 2131165611;
  public static final int mtrl_navigation_item_horizontal_padding = 2131165612;
  public static final int mtrl_navigation_item_icon_padding = 2131165613;
  public static final int mtrl_snackbar_background_corner_radius = 2131165614;
  public static final int mtrl_snackbar_margin = 2131165615;
  public static final int mtrl_textinput_box_bottom_offset = 2131165616;
  public static final int mtrl_textinput_box_corner_radius_medium = 2131165617;
  public static final int mtrl_textinput_box_corner_radius_small = 2131165618;
  public static final int mtrl_textinput_box_label_cutout_padding = 2131165619;
  public static final int mtrl_textinput_box_padding_end = 2131165620;
  public static final int mtrl_textinput_box_stroke_width_default = 2131165621;
  public static final int mtrl_textinput_box_stroke_width_focused = 2131165622;
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131165623;
  public static final int mtrl_toolbar_default_height = 2131165624;
  /**
   * The numbers here must match the resource table packaged with the same build. Pairing this
   * class with a table from a different build can make a handle resolve to a different entry
   * without raising any error.
   */
  public static final int notification_action_icon_size = 2131165625;
  public static final int notification_action_text_size = 2131165626;
  public static final int notification_big_circle_margin = 2131165627;
  public static final int notification_content_margin_start = 2131165628;
  public static final int notification_large_icon_height = 2131165629;
  public static final int notification_large_icon_width = 2131165630;
  public static final int notification_main_column_padding_top = 2131165631;
  public static final int notification_media_narrow_margin = 2131165632;
  public static final int notification_right_icon_size = 2131165633;
  public static final int notification_right_side_padding_top = 2131165634;
  public static final int notification_small_icon_background_padding = 2131165635;
  public static final int notification_small_icon_size_as_large = 2131165636;
  public static final int notification_subtext_size = 2131165637;
  public static final int notification_top_pad = 2131165638;
  public static final int notification_top_pad_large_text = 2131165639;
  /**
   * For an entry stored in dp, the pixel result is the stored value times the display density. For
   * example, 10dp at density 2.0 comes back as 20 pixels, so code must not multiply by the density
   * again.
   */
  public static final int picker_default_text_size = 2131165640;
  public static final int picker_dialog_height = 2131165641;
  public static final int picker_height = 2131165642;
  public static final int picker_line_mar = 2131165644;
  public static final int picker_line_width = 2131165645;
  public static final int picker_toolbar_height = 2131165646;
  /**
   * Entries with related names are still separate handles, for example row_min_height (2131165650)
   * and row_minimum_height (2131165651). Changing the size behind one leaves the other untouched.
   */
  public static final int row_height = 2131165648;
  public static final int row_max_height = 2131165649;
  public static final int row_min_height = 2131165650;
  public static final int row_minimum_height = 2131165651;
  public static final int row_vs_height = 2131165652;
  public static final int shadow_width = 2131165653;
  public static final int sp_14 = 2131165654;
  public static final int space_size = 2131165655;
  public static final int status_bar_height = 2131165658;
  public static final int subtitle_corner_radius = 2131165659;
  public static final int subtitle_outline_width = 2131165660;
  /**
   * getDimensionPixelOffset truncates toward zero, while getDimensionPixelSize rounds. A stored
   * 2.6 pixels becomes 2 through the first and 3 through the second, so the reader chosen for an
   * offset-style entry changes the result.
   */
  public static final int subtitle_shadow_offset = 2131165661;
  public static final int subtitle_shadow_radius = 2131165662;
  public static final int tab_layout_height = 2131165663;
  public static final int tab_layout_size = 2131165664;
  public static final int text_great_size = 2131165665;
  public static final int text_huge_size = 2131165666;
  public static final int text_large_size = 2131165667;
  public static final int text_lb_size = 2131165668;
  public static final int text_little_size = 2131165669;
  public static final int text_max_paading = 2131165670;
  public static final int text_middle_size = 2131165671;
  public static final int text_min_size = 2131165672;
  public static final int text_paading = 2131165673;
  public static final int text_rl_size = 2131165674;
  public static final int text_vl_size = 2131165675;
  public static final int textview_default_padding = 2131165676;
  /**
   * Comparing two handles with < or > only reflects the order of their names. No code should rank
   * sizes by comparing these fields; it must resolve both through the resource lookup first.
   */
  public static final int tooltip_corner_radius = 2131165677;
  public static final int tooltip_horizontal_padding = 2131165678;
  public static final int tooltip_margin = 2131165679;
  public static final int tooltip_precise_anchor_extra_offset = 2131165680;
  public static final int tooltip_precise_anchor_threshold = 2131165681;
  public static final int tooltip_vertical_padding = 2131165682;
  public static final int tooltip_y_offset_non_touch = 2131165683;
  public static final int tooltip_y_offset_touch = 2131165684;
  /**
   * This last run holds the highest values, up to 2131165707 for yq_tip_normal_height. As with
   * every other entry, the value alone says nothing about the length stored behind it.
   */
  public static final int view_group_margin = 2131165690;
  public static final int yq_asset_item_marginLeft = 2131165691;
  public static final int yq_asset_item_marginRight = 2131165692;
  public static final int yq_asset_message_marginTop = 2131165693;
  public static final int yq_cockpit_module_heigth = 2131165694;
  public static final int yq_cockpit_module_heigth_second = 2131165695;
  public static final int yq_cockpit_module_margin_left = 2131165696;
  public static final int yq_cockpit_module_margin_right = 2131165697;
  public static final int yq_cockpit_module_margin_top = 2131165698;
  public static final int yq_cockpit_module_title_heigth = 2131165699;
  public static final int yq_edit_item_marginTop = 2131165700;
  public static final int yq_line_marginLeft = 2131165701;
  public static final int yq_line_marginRight = 2131165702;
  public static final int yq_normal_marginTop = 2131165703;
  public static final int yq_text_marginLeft = 2131165704;
  public static final int yq_text_marginRight = 2131165705;
  public static final int yq_tip_large_height = 2131165706;
  public static final int yq_tip_normal_height = 2131165707;

  /**
   * With only this private constructor, code outside the class cannot create an instance. Together
   * with final on the class, this leaves the static fields as the only way to use it.
   */
  private R$dimen() {}
}
