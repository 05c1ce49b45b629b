package cn.telvobex.feep.workplan7.model;

/**
 * One work plan waiting to be sent; isCheck marks it chosen in the list.
 */
public class WorkPlanWaitSend {

    public String id;
    public String title;
    public boolean isCheck;
}
