/*
 * Builds a cache file path for each user and server. The user id, a type tag, the address and the
 * port are joined, and the MD5 of that string becomes the file name under the cache directory.
 */
package cn.telvobex.feep.commonality.util;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;

public class CachePathUtil {

    public static int TYPE_COLLABORATION = 1;
    public static int TYPE_FORM = 2;



    public static String buildCachePath(int type, String address, int port) {

        StringBuilder str = new StringBuilder();
        str.append(CoreZygote.getLoginUserServices().getUserId());
        str.append("_");
        // Any type other than TYPE_COLLABORATION is tagged as a form. Example: user 7,
        // collaboration, address h and port 80 hash the string "7__Collaboration_h_80".
        if (type == TYPE_COLLABORATION) {
            str.append("_Collaboration");
        } else {
            str.append("_Form");
        }
        str.append("_").append(address)
                .append("_").append(port);

        return CoreZygote.getPathServices().getCachePath() + "/"
                + CommonUtil.getMD5(str.toString());
    }

}
