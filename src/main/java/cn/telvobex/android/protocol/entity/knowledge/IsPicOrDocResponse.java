package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The pictures kept in a folder (their ids); empty when it holds none.
 */
public class IsPicOrDocResponse extends ResponseContent {

    public String[] result;
}
