package cn.telvobex.android.protocol.model;

/**
 * One common group of the address book.
 */
public class CommonGroup {

    public String groupId;
    public String groupName;
}
