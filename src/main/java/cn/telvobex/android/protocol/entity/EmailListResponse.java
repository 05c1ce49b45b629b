package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.Mail;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * One page of a folder's mails, and whether more pages follow.
 */
public class EmailListResponse extends ResponseContent {

    public List<Mail> mails;
    public boolean hasMore;
}
