package cn.telvobex.feep.location.model;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for sign-in figures: the leader's month board (getLeaderMonth), one department's month
 * (getLeaderMonthDetail), who signed in on a day (getLeaderDayDetail, type 107 signed, 108 not
 * signed), and one person's month (getMonth).
 */
public class SignInStatisRequest extends RequestContent {
    private String target;
    public String month;
    public String date;
    public String type;
    public String deptId;
    public String userId;

    public SignInStatisRequest(String target) {
        this.target = target;
    }
}
