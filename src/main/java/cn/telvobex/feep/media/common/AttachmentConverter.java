/*
 * Converts protocol AttachmentBean records into NetworkAttachment objects. Each href is prefixed
 * with the logged-in user's server address, a missing type code is filled in from the file name
 * through FileIcons, and the server's size text is turned into bytes.
 */
package cn.telvobex.feep.media.common;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.android.protocol.model.AttachmentBean;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AttachmentConverter {

    /**
     * Returns null rather than an empty list when CommonUtil.isEmptyList reports no input;
     * otherwise it gives one result per bean, in order, and an address "A" with href "/f/1" gives
     * path "A/f/1".
     */
    public static List<NetworkAttachment> toNetworkAttachments(List<AttachmentBean> bases) {
        if (CommonUtil.isEmptyList(bases)) {
            return null;
        }
        String serverUrl = CoreZygote.getLoginUserServices().getServerAddress();
        List<NetworkAttachment> fileInfos = new ArrayList<>(bases.size());
        for (AttachmentBean data : bases) {
            NetworkAttachment info = new NetworkAttachment();
            info.setId(data.getId());
            info.name = data.getName();
            info.path = serverUrl + data.getHref();
            String type = data.getType();
            // Type "0" or empty counts as unknown, so "report.PDF" gets "6" from its ending.
            if (TextUtils.equals(type, "0") || TextUtils.isEmpty(type)) {
                type = FileIcons.getFileTypeCode(data.getName());
            }
            info.type = type;
            info.size = parseSizeToBytes(data.getSize());
            info.su00 = data.getSu00();
            info.attachPK = data.getAttachPK();
            info.fileGuid = data.getFileGuid();
            fileInfos.add(info);
        }
        return fileInfos;
    }

    /**
     * Removes spaces, takes the first number followed by letters and scales it by 1024-based
     * units: "1.5 MB" gives 1.5 × 1048576 = 1572864. Other units keep rate 1, so "300B" gives 300.
     * Text with no such run goes to CommonUtil.parseInt, and empty input or any exception yields
     * 0.
     */
    private static long parseSizeToBytes(String sizeStr) {
        if (TextUtils.isEmpty(sizeStr)) {
            return 0;
        }
        long size;
        try {
            // 匹配字符串中的数字和字母单位
            String regEx = "([0-9.]+)([a-zA-Z]+)";
            Pattern pattern = Pattern.compile(regEx);
            String str = sizeStr.replaceAll(" ", "");
            Matcher m = pattern.matcher(str);
            if (!m.find()) {
                return (long)CommonUtil.parseInt(str);
            }

            float value = CommonUtil.parseFloat(m.group(1));
            long rate = 1;
            String unit = m.group(2).toLowerCase();
            if (TextUtils.equals(unit, "kb") || TextUtils.equals(unit, "k")) {
                rate = 1024;
            }
            else if (TextUtils.equals(unit, "mb") || TextUtils.equals(unit, "m")) {
                rate = 1024 * 1024;
            }
            else if (TextUtils.equals(unit, "gb") || TextUtils.equals(unit, "g")) {
                rate = 1024 * 1024 * 1024;
            }
            // The cast truncates, so "0.5k" gives 512.
            size = (long) (rate * value);
        }catch (Exception e) {
            return 0;
        }
        return size;
    }
}
