/*
 * Holds the int identifiers of mipmap image resources, each under the type prefix 0x7f0e, declared
 * in name order with values rising in that order; code passes them to platform drawable lookups.
 */
package cn.telvobex.feep.push;

public final class R$mipmap {

    /**
     * 0x7f0e000d reads as package 0x7f, type 0x0e, entry 13; as compile-time constants these
     * values are copied into callers at build time.
     */
    public static final int core_bottom_reply_attachment = 0x7f0e000d;
    public static final int core_bottom_reply_voice_input = 0x7f0e000e;
    public static final int core_empty = 0x7f0e000f;
    public static final int core_error = 0x7f0e0010;
    public static final int core_error_prompt = 0x7f0e0011;
    public static final int core_icon_arrow_down = 0x7f0e0012;
    public static final int core_icon_back = 0x7f0e0013;
    public static final int core_icon_back_black = 0x7f0e0014;
    public static final int core_icon_close = 0x7f0e0015;
    public static final int core_icon_delete = 0x7f0e0016;
    public static final int core_icon_done = 0x7f0e0017;
    public static final int core_icon_empty_data = 0x7f0e0018;
    /**
     * Entry 0x19 is skipped between core_icon_empty_data at 0x18 and this one at 0x1a, so ids here
     * are not consecutive.
     */
    public static final int core_icon_microphone = 0x7f0e001a;
    public static final int core_icon_search = 0x7f0e001b;
    public static final int core_icon_search_big = 0x7f0e001c;
    public static final int core_icon_select_check = 0x7f0e001d;
    public static final int core_icon_select_uncheck = 0x7f0e001e;
    public static final int core_icon_server_error = 0x7f0e001f;
    public static final int core_icon_zxing = 0x7f0e0020;
    public static final int core_icon_zxing_unable = 0x7f0e0021;
    public static final int core_loading = 0x7f0e0022;
    public static final int core_right_icon = 0x7f0e0023;
    public static final int icon_searchlayout_microphone = 0x7f0e0038;
    public static final int icon_titlebar_back = 0x7f0e003c;
    public static final int switch_btn_bg_green = 0x7f0e0088;
    public static final int switch_btn_bg_white = 0x7f0e0089;
    public static final int switch_btn_normal = 0x7f0e008a;
    public static final int switch_btn_pressed = 0x7f0e008b;

    /**
     * The private constructor means the class is never instantiated.
     */
    private R$mipmap() {
    }
}
