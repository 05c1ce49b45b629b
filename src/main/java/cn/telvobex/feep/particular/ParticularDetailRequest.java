package cn.telvobex.feep.particular;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Asks for the detail of one item: its kind (1 news, 2 notice, 3 meeting, 4 park task) and id. */
public class ParticularDetailRequest extends RequestContent {

    private final String target = "getDetail";
    private final int particularType;
    private final String businessId;
    private final int requestType;

    public ParticularDetailRequest(int particularType, String businessId, int requestType) {
        this.particularType = particularType;
        this.businessId = businessId;
        this.requestType = requestType;
    }
}
