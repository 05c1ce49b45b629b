/*
 * Holds int identifiers for layout resources as public static final fields of a final class that
 * cannot be instantiated, so other code names a layout by field and passes the number to Android
 * calls that take a layout resource ID. Most fields are constant variables initialized where they
 * are declared. The robot_ fields other than robot_more_listitem are blank finals that the static
 * initializer assigns once, when the class is initialized. Nothing here reads or changes a value
 * after that point.
 */
package cn.telvobex.feep.robot;

/**
 * Declared final with only static members, so it acts purely as a namespace for the IDs; the order
 * in which fields are declared has no effect on their values.
 */
public final class R$layout {
    /**
     * The abc_ fields run from 2131492872 to 2131492899, each one above the last: 28 fields for 28
     * consecutive values. Because each is a constant variable, Java copies the number into every
     * class that uses it, so changing a value here also means recompiling those users.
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
     * Sits alone between the abc_ and core_ runs, and its neighbours differ by 100 (2131492899 to
     * 2131492999). Values here are not a dense sequence, so code must not derive one ID from
     * another by arithmetic.
     */
    public static final int brvah_quick_view_load_more = 2131492999;
    public static final int common_search_layout = 2131493017;
    /**
     * The core_ run goes from 2131493023 to 2131493050, rising with declaration order.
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
    public static final int custom_dialog = 2131493052;
    /**
     * The design_ fields take 14 consecutive values, 2131493060 to 2131493073.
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
    public static final int mtrl_layout_snackbar = 2131493478;
    public static final int mtrl_layout_snackbar_include = 2131493479;
    /**
     * The notification_ values are not contiguous: for example, 2131493524 is followed by
     * 2131493527. The spacing between two of these fields therefore says nothing about a third.
     */
    public static final int notification_action = 2131493521;
    public static final int notification_action_tombstone = 2131493522;
    public static final int notification_media_action = 2131493523;
    public static final int notification_media_cancel_action = 2131493524;
    public static final int notification_template_big_media = 2131493527;
    public static final int notification_template_big_media_narrow = 2131493529;
    public static final int notification_template_custom_big = 2131493531;
    public static final int notification_template_icon_group = 2131493532;
    public static final int notification_template_media = 2131493534;
    public static final int notification_template_part_chronometer = 2131493536;
    public static final int notification_template_part_time = 2131493537;
    /**
     * These robot_ fields have no initializer, so they are blank finals: Java requires the static
     * block below to assign each of them exactly once, or the class does not compile. Because they
     * are not constant variables, callers read them at run time instead of inlining them, and they
     * cannot be used as case labels in a switch.
     */
    public static final int robot_content_email_layout;
    public static final int robot_email_list_item;
    public static final int robot_holiday_item_layout;
    public static final int robot_holiday_layout;
    public static final int robot_more_detil_item_layout;
    public static final int robot_more_fragment_layout;
    public static final int robot_more_item_layout;
    public static final int robot_more_layout;
    /**
     * Unlike its robot_ neighbours, this field is a constant variable with an inline value. Its
     * 2131493592 sits between robot_more_layout (2131493591) and robot_paly_voice_layout
     * (2131493593) as assigned below, so the robot_ block fills 2131493584 to 2131493607 without a
     * gap.
     */
    public static final int robot_more_listitem = 2131493592;
    public static final int robot_paly_voice_layout;
    public static final int robot_play_voice_item_layout;
    public static final int robot_quick_promp_fragment;
    public static final int robot_title_layout;
    public static final int robot_train_item_layout;
    public static final int robot_train_layout;
    public static final int robot_understander_content_item;
    public static final int robot_understander_content_riddle;
    public static final int robot_understander_layout;
    public static final int robot_understander_left_item;
    public static final int robot_understander_list_item;
    public static final int robot_understander_right_item;
    public static final int robot_understander_weather_item;
    public static final int robot_voice_setting_layout;
    public static final int robot_weather_item;
    /**
     * The select_dialog_ fields hold three consecutive values, 2131493610 to 2131493612.
     */
    public static final int select_dialog_item_material = 2131493610;
    public static final int select_dialog_multichoice_material = 2131493611;
    public static final int select_dialog_singlechoice_material = 2131493612;
    public static final int support_simple_spinner_dropdown_item = 2131493623;
    public static final int toast_content_login_layout = 2131493629;
    public static final int toast_login_layout = 2131493630;
    public static final int view_contact_confirm = 2131493640;
    public static final int view_edittext_dialog = 2131493643;
    public static final int view_line = 2131493646;

    static {
        // Runs once, when the class is first initialized, before any outside code can read a
        // robot_ blank final. Order is free here because no statement reads another field:
        // robot_title_layout gets 2131493596 first, even though robot_quick_promp_fragment
        // (2131493595) is declared before it.
        robot_title_layout = 2131493596;
        robot_holiday_layout = 2131493587;
        robot_voice_setting_layout = 2131493606;
        robot_paly_voice_layout = 2131493593;
        robot_holiday_item_layout = 2131493586;
        robot_play_voice_item_layout = 2131493594;
        robot_weather_item = 2131493607;
        robot_more_layout = 2131493591;
        robot_understander_content_riddle = 2131493600;
        robot_understander_content_item = 2131493599;
        robot_train_item_layout = 2131493597;
        robot_content_email_layout = 2131493584;
        robot_email_list_item = 2131493585;
        robot_understander_right_item = 2131493604;
        robot_understander_left_item = 2131493602;
        robot_understander_list_item = 2131493603;
        robot_quick_promp_fragment = 2131493595;
        robot_train_layout = 2131493598;
        robot_more_fragment_layout = 2131493589;
        robot_more_detil_item_layout = 2131493588;
        robot_understander_layout = 2131493601;
        robot_more_item_layout = 2131493590;
        robot_understander_weather_item = 2131493605;
    }

    /**
     * The private constructor blocks instantiation, so all use goes through the static fields.
     */
    private R$layout() {
    }
}
