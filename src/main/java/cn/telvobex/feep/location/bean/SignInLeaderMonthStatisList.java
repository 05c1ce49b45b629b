package cn.telvobex.feep.location.bean;

import java.util.List;

/**
 * The leader's month board: people counted, people with exceptions, and one row a department.
 */
public class SignInLeaderMonthStatisList {
    public int count;
    public int exceptCount;
    public List<SignInLeaderMonthItem> record;
}
