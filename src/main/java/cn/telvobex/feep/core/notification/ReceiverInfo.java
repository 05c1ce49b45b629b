package cn.telvobex.feep.core.notification;

/**
 * What a push channel delivered, handed from its receiver to the app's message handler.
 */
public class ReceiverInfo {
}
