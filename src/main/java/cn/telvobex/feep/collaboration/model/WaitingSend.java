package cn.telvobex.feep.collaboration.model;

/**
 * One collaboration waiting to be sent; isCheck marks it chosen in the list.
 */
public class WaitingSend {

    public String id;
    public String title;
    public String sendTime;
    public String important;
    public boolean isCheck;
}
