package cn.telvobex.feep.robot.bean;

/**
 * One message found by the assistant's search: its title and who sent it when.
 */
public class FeSearchMessageItem {

    public String title;
    public String sendUser;
    public String sendUserId;
    public String sendUserImg;
    public String sendTime;
}
