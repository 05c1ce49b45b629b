/*
 * Maps file extensions and type codes to thumbnail icon resources, and derives a type code string
 * from a file name's ending. The static map keeps both kinds of key side by side, so code "3" and
 * extension "mp4" lead to the same video icon. getFileTypeCode yields "0" to "11" except "7" and
 * "8", which name matching never produces.
 */
package cn.telvobex.feep.media.common;

import android.text.TextUtils;

import cn.telvobex.feep.media.R;

import java.util.HashMap;

public class FileIcons {

    /**
     * Keys are lowercase extensions without a dot, "dir", or codes "1" to "11". The static block
     * fills the map once and nothing writes to it afterwards.
     */
    private static final HashMap<String, Integer> iconMap = new HashMap<>();
    static {
        // 文件夹
        iconMap.put("dir", R.mipmap.ms_icon_thumbnail_dir);

        // 图片
        int imgRes = R.mipmap.ms_icon_thumbnail_img;
        iconMap.put("1", imgRes);
        iconMap.put("jpg", imgRes);
        iconMap.put("png", imgRes);
        iconMap.put("gif", imgRes);
        iconMap.put("jpeg", imgRes);
        iconMap.put("bmp", imgRes);

        // 音乐
        int musicRes = R.mipmap.ms_icon_thumbnail_music;
        iconMap.put("2", musicRes);
        iconMap.put("mp3", musicRes);
        iconMap.put("amr", musicRes);
        iconMap.put("wav", musicRes);

        // 视频
        int videoRes = R.mipmap.ms_icon_thumbnail_video;
        iconMap.put("3", videoRes);
        iconMap.put("flv", videoRes);
        iconMap.put("rmvb", videoRes);
        iconMap.put("wmv", videoRes);
        iconMap.put("mp4", videoRes);

        // WORD
        int wordRes = R.mipmap.ms_icon_thumbnail_word;
        iconMap.put("4", wordRes);
        iconMap.put("doc", wordRes);
        iconMap.put("docx", wordRes);
        iconMap.put("wpd", wordRes);

        // EXCEL
        int excelRes = R.mipmap.ms_icon_thumbnail_excel;
        iconMap.put("5", excelRes);
        iconMap.put("xls", excelRes);
        iconMap.put("xlsx", excelRes);
        iconMap.put("et", excelRes);

        // PDF
        int pdfRes = R.mipmap.ms_icon_thumbnail_pdf;
        iconMap.put("6", pdfRes);
        iconMap.put("pdf", pdfRes);

        // LINK
        int linkRes = R.mipmap.ms_icon_thumbnail_link;
        iconMap.put("7", linkRes);
        iconMap.put("8", linkRes);

        // PPT
        int pptRes = R.mipmap.ms_icon_thumbnail_ppt;
        iconMap.put("9", pptRes);
        iconMap.put("ppt", pptRes);
        iconMap.put("pptx", pptRes);
        iconMap.put("dps", pptRes);

        // TXT
        int txtRes = R.mipmap.ms_icon_thumbnail_txt;
        iconMap.put("10", txtRes);
        iconMap.put("txt", txtRes);
        iconMap.put("log", txtRes);

        // ZIP
        int zipRes = R.mipmap.ms_icon_thumbnail_zip;
        iconMap.put("11", zipRes);
        iconMap.put("zip", zipRes);
        iconMap.put("rar", zipRes);
        iconMap.put("7z", zipRes);
    }

    /**
     * Looks up the whole lowercased string, so "JPG" finds the image icon but "photo.jpg" does
     * not. That name, null and empty input all fall back to the unknown icon.
     */
    public static int getIconRes(String fileName) {
        if(!TextUtils.isEmpty(fileName)) {
            String key = fileName.toLowerCase();
            if(iconMap.containsKey(key)) {
                return iconMap.get(key);
            }
        }
        return R.mipmap.ms_icon_thumbnail_unknow;
    }

    public static String getFileTypeCode(String name) {
        if (TextUtils.isEmpty(name)) {
            return Integer.toString(0);
        }
        name = name.toLowerCase();
        // Endings are matched without a dot and the first matching group wins, so "budget" ends in
        // "et" and gives "5", and "notepdf" gives "6".
        if (name.endsWith("jpg")||name.endsWith("png")||name.endsWith("gif")||name.endsWith("jpeg")||name.endsWith("bmp")) {
            return Integer.toString(1);

        }else if (name.endsWith("mp3")||name.endsWith("amr")||name.endsWith("wav")) {
            return Integer.toString(2);
        }else if (name.endsWith("flv")||name.endsWith("rmvb")||name.endsWith("3gp")
                ||name.endsWith("avi")||name.endsWith("mkv")||name.endsWith("mov")
                ||name.endsWith("swf")||name.endsWith("wmv")||name.endsWith("vob")
                ||name.endsWith("mpeg")||name.endsWith("mpg")||name.endsWith("mp5")
                ||name.endsWith("mp4")) {
            return Integer.toString(3);
        }else if (name.endsWith("doc")||name.endsWith("docx")||name.endsWith("wpd")) {
                return Integer.toString(4);
        }else if(name.endsWith("xls")||name.endsWith("xlsx")||name.endsWith("et")){
            return Integer.toString(5);
        }else if(name.endsWith("pdf")){
            return Integer.toString(6);
        }
        else if(name.endsWith("ppt")||name.endsWith("pptx")||name.endsWith("dps")){
            return Integer.toString(9);
        }
        else if(name.endsWith("txt")||name.endsWith("log")){
            return Integer.toString(10);
        }
        else if(name.endsWith("zip")||name.endsWith("rar")||name.endsWith("7z")){
            return Integer.toString(11);
        }
        // Names matching no group, such as "data.csv", give "0", the same as empty input.
        return Integer.toString(0);
    }
}
