/*
 * Formats a numeric size string with two decimals, suffixed K below 1000 and M above it after
 * dividing by 1024.
 */
package cn.telvobex.feep.knowledge.util;

public class FileSizeFormatter {

    public static String formatSize(String size) {
        float floatSize = Float.parseFloat(size);
        String fileSize = "";
        // For example, "512" gives "512.00K" and "2048" gives "2.00M". Exactly 1000 matches
        // neither branch and returns an empty string.
        if (floatSize < 1000) {
            fileSize = String.format("%.2fK", floatSize);
        } else if (floatSize > 1000) {
            floatSize = floatSize / 1024;
            fileSize = String.format("%.2fM", floatSize);
        }
        return fileSize;
    }
}
