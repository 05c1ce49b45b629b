package cn.telvobex.feep.location.bean;

/**
 * One person in the leader's day detail: a sign-in (time and address), or, for type 108, a person
 * not signed in (no time).
 */
public class SignInLeaderDayItem {
    public String userId;
    public String userName;
    public String sendTime;
    public String content;
}
