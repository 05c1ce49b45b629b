package cn.telvobex.android.protocol.entity.mokey;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Changes the password of the mobile key; both passwords are sent as MD5 hashes.
 */
public class MokeyModifyFePwRequest extends RequestContent {

    private String target = "getMokeyModifyFePw";
    private String oldPassword;
    private String newPassword;

    public MokeyModifyFePwRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
