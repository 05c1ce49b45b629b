package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The answer to an action: whether it was done.
 */
public class BooleanResponse extends ResponseContent {

    public boolean isSuccess;
}
