package cn.telvobex.feep.location.model;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.location.bean.SignInLeaderDayItem;
import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;
import cn.telvobex.feep.location.bean.SignInLeaderMonthItem;
import cn.telvobex.feep.location.bean.SignInMonthStatisItem;

import java.util.List;

/**
 * Sign-in figures: the board's totals and departments (record), a department's people (details),
 * a day's people (persons), a person's sign-ins (items), or the user's sign-in rule (the
 * attendance place, its range in metres and the working hours).
 */
public class SignInStatisResponse extends ResponseContent {
    public int count;
    public int exceptCount;
    public List<SignInLeaderMonthItem> record;
    public List<SignInLeaderMonthDetail> details;
    public List<SignInLeaderDayItem> persons;
    public List<SignInMonthStatisItem> items;
    public String pname;
    public String paddress;
    public String latitude;
    public String longitude;
    public int range;
    public String startTime;
    public String endTime;
}
