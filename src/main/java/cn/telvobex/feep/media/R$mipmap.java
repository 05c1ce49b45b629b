/*
 * Maps each mipmap name to an int constant read by static access, with values strictly rising from
 * 2131623937 to 2131624075 and distinct from every value in the layout, string and xml classes.
 * The fields are constant variables, so readers hold copies of the numbers and pick up changes
 * only when rebuilt.
 */
package cn.telvobex.feep.media;

public final class R$mipmap {
    public static final int attachment_icon_link_fe = 2131623937;
    /**
     * The core_ entries from core_bottom_reply_attachment run contiguously, 2131623949 through
     * 2131623971, while attachment_icon_link_fe above stands apart at 2131623937.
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
    public static final int core_icon_folder = 2131623961;
    public static final int core_icon_microphone = 2131623962;
    public static final int core_icon_search = 2131623963;
    public static final int core_icon_search_big = 2131623964;
    public static final int core_icon_select_check = 2131623965;
    public static final int core_icon_select_uncheck = 2131623966;
    public static final int core_icon_server_error = 2131623967;
    public static final int core_icon_zxing = 2131623968;
    public static final int core_icon_zxing_unable = 2131623969;
    /**
     * core_loading here, 2131623970, is a different constant from core_loading in the string
     * class, 2131755541; only the enclosing class name tells them apart.
     */
    public static final int core_loading = 2131623970;
    public static final int core_right_icon = 2131623971;
    public static final int icon_searchlayout_microphone = 2131623992;
    public static final int icon_titlebar_back = 2131623996;
    /**
     * The ms_ group is one unbroken run of 33 names, 2131623998 to 2131624030, one apart.
     */
    public static final int ms_icon_attachment_camera = 2131623998;
    public static final int ms_icon_attachment_download_success = 2131623999;
    public static final int ms_icon_attachment_file = 2131624000;
    public static final int ms_icon_attachment_image = 2131624001;
    public static final int ms_icon_attachment_record = 2131624002;
    public static final int ms_icon_audio_favicon = 2131624003;
    public static final int ms_icon_audio_pause = 2131624004;
    public static final int ms_icon_audio_play = 2131624005;
    public static final int ms_icon_delete_checked = 2131624006;
    public static final int ms_icon_download_pause = 2131624007;
    public static final int ms_icon_download_start = 2131624008;
    public static final int ms_icon_download_state_pause = 2131624009;
    public static final int ms_icon_download_state_restart = 2131624010;
    public static final int ms_icon_download_state_start = 2131624011;
    public static final int ms_icon_image_picker_mark = 2131624012;
    public static final int ms_icon_indicator_arrow = 2131624013;
    public static final int ms_icon_normal_uncheck = 2131624014;
    public static final int ms_icon_record_start = 2131624015;
    public static final int ms_icon_record_stop = 2131624016;
    /**
     * The twelve ms_icon_thumbnail_ entries hold consecutive values 2131624017 to 2131624028,
     * ordered by name rather than by any meaning in the code.
     */
    public static final int ms_icon_thumbnail_dir = 2131624017;
    public static final int ms_icon_thumbnail_excel = 2131624018;
    public static final int ms_icon_thumbnail_img = 2131624019;
    public static final int ms_icon_thumbnail_link = 2131624020;
    public static final int ms_icon_thumbnail_music = 2131624021;
    public static final int ms_icon_thumbnail_pdf = 2131624022;
    public static final int ms_icon_thumbnail_ppt = 2131624023;
    public static final int ms_icon_thumbnail_txt = 2131624024;
    public static final int ms_icon_thumbnail_unknow = 2131624025;
    public static final int ms_icon_thumbnail_video = 2131624026;
    public static final int ms_icon_thumbnail_word = 2131624027;
    public static final int ms_icon_thumbnail_zip = 2131624028;
    public static final int ms_image_error = 2131624029;
    public static final int ms_image_preview = 2131624030;
    /**
     * The four switch_btn_ names close the list at 2131624072 to 2131624075, a step of 42 past
     * ms_image_preview.
     */
    public static final int switch_btn_bg_green = 2131624072;
    public static final int switch_btn_bg_white = 2131624073;
    public static final int switch_btn_normal = 2131624074;
    public static final int switch_btn_pressed = 2131624075;

    /**
     * Private constructor: the class is a static holder only and is never instantiated.
     */
    private R$mipmap() {
    }
}
