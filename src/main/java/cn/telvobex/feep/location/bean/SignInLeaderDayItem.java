package cn.telvobex.feep.location.bean;

/**
 * One person in the leader's day detail (signed in, or not signed in for type 108).
 */
public class SignInLeaderDayItem {
    public String userId;
    public String userName;
    public String signTime;
    public String address;
}
