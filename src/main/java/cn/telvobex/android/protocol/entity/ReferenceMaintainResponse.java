package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The answer to a change of the common words.
 */
public class ReferenceMaintainResponse extends ResponseContent {

}
