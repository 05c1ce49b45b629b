package cn.telvobex.feep.robot.bean;

/**
 * The part of one chat row that is kept when the conversation is saved: which service and step
 * answered it, its title, its id and its row type.
 */
public class RobotAdapterListData {

    public int process;
    public String title;
    public String messageId;
    public String service;
    public int adapterIndex;
}
