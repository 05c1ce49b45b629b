/*
 * Static helpers: a FunctionManager check for module 35, a router call that opens the /x5/browser
 * route with module ID 35, and an image file-name test.
 */
package cn.telvobex.feep.knowledge.util;

import android.content.Context;

import cn.telvobex.feep.core.function.FunctionManager;
import cn.squirtlez.frouter.FRouter;

import java.util.Arrays;
import java.util.List;

public class KnowledgeFileUtils {

    public static boolean isModuleEnabled() {
        return FunctionManager.hasModule(35);
    }

    public static void openX5Browser(String messageID, String configUrl, Context context) {
        // configUrl is sent as the businessId extra and messageID as messageId.
        FRouter.build(context, "/x5/browser")
                .withString("businessId", configUrl)
                .withString("messageId", messageID)
                .withInt("moduleId", 35)
                .go();
    }

    /**
     * Compares the text from the last dot, case-sensitively, against five lower-case suffixes, so
     * callers must lower-case the name first. "a.tar.png" passes and "a.tar.PNG" fails, and a name
     * without a dot is false.
     */
    public static boolean isImageFile(String lowerFileName) {
        List<String> imageSuffixList = Arrays.asList(".jpg", ".bmp", ".png", ".gif", ".jpeg");
        int dot = lowerFileName.lastIndexOf('.');
        return dot >= 0 && imageSuffixList.contains(lowerFileName.substring(dot));
    }

}
