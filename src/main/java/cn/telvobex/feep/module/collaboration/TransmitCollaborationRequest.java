package cn.telvobex.feep.module.collaboration;

import cn.telvobex.android.protocol.model.Flow;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.network.request.RequestContent;

import java.util.List;

/**
 * Passes a collaboration on along a flow, with the forwarder's opinion, whether the receivers may
 * change it ("1") and the matters associated with it.
 */
public class TransmitCollaborationRequest extends RequestContent {

    private final String target = "transmitCollaboration";
    private final String id;
    private final String option;
    private final String isChangeIdea;
    private final int flowType;
    private final Flow flow;
    private final List<Matter> associations;

    public TransmitCollaborationRequest(String id, String option, String isChangeIdea, int flowType,
                                        Flow flow, List<Matter> associations) {
        this.id = id;
        this.option = option;
        this.isChangeIdea = isChangeIdea;
        this.flowType = flowType;
        this.flow = flow;
        this.associations = associations;
    }
}
