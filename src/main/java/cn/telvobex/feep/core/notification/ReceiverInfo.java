package cn.telvobex.feep.core.notification;

/**
 * What a push channel delivered, handed from its receiver to the app's message handler: the
 * message's id and the category of message list it belongs to.
 */
public class ReceiverInfo {

    public String msgId;
    public String category;
}
