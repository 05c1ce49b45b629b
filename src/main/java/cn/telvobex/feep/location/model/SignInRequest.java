package cn.telvobex.feep.location.model;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Signs the user in at a place: where (title, address, position), when, and how (signType: the
 * sign style, e.g. 101 nearby place, 102 attendance place, 103 out of working hours, 104 custom
 * place).
 */
public class SignInRequest extends RequestContent {
    private String target = "signIn";
    public String userId;
    public String userName;
    public String title;
    public String content;
    public String latitude;
    public String longitude;
    public String signType;
    public String sendTime;
    public String date;
}
