package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The answer to an action; asked for one, it carries a new GUID.
 */
public class CommonResponse extends ResponseContent {

    public String guid;
}
