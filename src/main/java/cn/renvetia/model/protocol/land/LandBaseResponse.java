/*
 * Shared parent of the land responses, adding a private target string.
 */
package cn.renvetia.model.protocol.land;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class LandBaseResponse extends ResponseContent {

    private String target;
}
