package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Sent with uploaded files: the GUID they are kept under and what they belong to ("mail").
 */
public class AttachmentUpdateRequest extends RequestContent {

    private String target = "getAttachmentUpdate";
    public String attachmentGUID;
    public String UpdateType;
}
