package cn.telvobex.android.protocol.entity;

/**
 * The mail to reply to or to forward: the same fields as a mail's details.
 */
public class EmailReplyResponse extends EmailDetailsResponse {
}
