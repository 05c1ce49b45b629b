package cn.telvobex.feep.location.bean;

/**
 * One department's sign-in figures for a month on the leader's board.
 */
public class SignInLeaderMonthItem {
    public int sumId;
    public String sumTitle;
    public int count;
    public int exceptCount;
}
