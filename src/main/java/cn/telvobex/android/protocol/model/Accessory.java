package cn.telvobex.android.protocol.model;

/**
 * One attachment of a mail.
 */
public class Accessory {

    public String title;//file name
    public String attachPK;
    public String SA00;
    public String accid;
}
