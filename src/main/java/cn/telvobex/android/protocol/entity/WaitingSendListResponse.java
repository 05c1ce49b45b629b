/*
 * Keeps the collaborations waiting to be sent in a public field that is read directly, with no
 * getter; it stays null until something fills it.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.collaboration.model.WaitingSend;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * The collaborations waiting to be sent.
 */
public class WaitingSendListResponse extends ResponseContent {

    public List<WaitingSend> result;
}
