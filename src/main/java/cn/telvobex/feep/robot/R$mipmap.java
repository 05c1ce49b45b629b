/*
 * Holds int identifiers for mipmap resources as constant fields of a final, non-instantiable
 * class, so callers pass a field such as core_icon_back wherever an Android API expects an image
 * resource ID.
 */
package cn.telvobex.feep.robot;

public final class R$mipmap {
    /**
     * Values rise with declaration order but skip 2131623961 between core_icon_empty_data and
     * core_icon_microphone. Each constant is copied into its callers at compile time.
     */
    public static final int core_bottom_reply_attachment = 2131623949;
    public static final int core_bottom_reply_voice_input = 2131623950;
    public static final int core_empty = 2131623951;
    public static final int core_error = 2131623952;
    public static final int core_error_prompt = 2131623953;
    public static final int core_icon_arrow_down = 2131623954;
    public static final int core_icon_back = 2131623955;
    public static final int core_icon_back_black = 2131623956;
    public static final int core_icon_close = 2131623957;
    public static final int core_icon_delete = 2131623958;
    public static final int core_icon_done = 2131623959;
    public static final int core_icon_empty_data = 2131623960;
    public static final int core_icon_microphone = 2131623962;
    public static final int core_icon_search = 2131623963;
    public static final int core_icon_search_big = 2131623964;
    public static final int core_icon_select_check = 2131623965;
    public static final int core_icon_select_uncheck = 2131623966;
    public static final int core_icon_server_error = 2131623967;
    public static final int core_icon_zxing = 2131623968;
    public static final int core_icon_zxing_unable = 2131623969;
    public static final int core_loading = 2131623970;
    public static final int core_right_icon = 2131623971;
    public static final int icon_searchlayout_microphone = 2131623992;
    public static final int icon_titlebar_back = 2131623996;
    public static final int switch_btn_bg_green = 2131624072;
    public static final int switch_btn_bg_white = 2131624073;
    public static final int switch_btn_normal = 2131624074;
    public static final int switch_btn_pressed = 2131624075;

    /**
     * The private constructor blocks instantiation; only the static fields are used.
     */
    private R$mipmap() {
    }
}
