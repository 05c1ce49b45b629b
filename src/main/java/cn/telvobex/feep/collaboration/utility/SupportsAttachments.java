package cn.telvobex.feep.collaboration.utility;

/**
 * The file suffixes (dot included, as FileUtils.getFileExtension gives them) that attachments are
 * sorted by: images, documents, PDF, Android packages, RAR and ZIP archives, recordings.
 */
public final class SupportsAttachments {

    public static final String[] imglastArray = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    public static final String[] doclastArray = {".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt"};
    public static final String[] pdfTypeArray = {".pdf"};
    public static final String[] packageTypeArray = {".apk"};
    public static final String[] rarTypeArray = {".rar"};
    public static final String[] zipTypeArray = {".zip"};
    public static final String[] reclastArray = {".mp3", ".amr", ".wav", ".aac", ".m4a"};

    private SupportsAttachments() {
    }
}
