package cn.telvobex.feep.form.util;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks what a form can be sent on (or returned) to: its exit lines ("getFormExits"), the nodes of
 * one exit ("getFormNodes", exitKey; empty when returning) or the persons (subNodeType 1) or
 * positions (3) of one node ("getFormSubNodes", nodeId), narrowed by keyword.
 */
public class FormDisposeRequest extends RequestContent {

    private final String target;
    private final String id;
    private final int requestType;
    private String exitKey;
    private String requiredData;
    private String nodeId;
    private int subNodeType;
    private String keyword;

    private FormDisposeRequest(String target, String id, int requestType) {
        this.target = target;
        this.id = id;
        this.requestType = requestType;
    }

    static FormDisposeRequest exits(String id, int exitRequestType) {
        return new FormDisposeRequest("getFormExits", id, exitRequestType);
    }

    static FormDisposeRequest nodes(String id, int requestType, String exitKey, String requiredData) {
        FormDisposeRequest request = new FormDisposeRequest("getFormNodes", id, requestType);
        request.exitKey = exitKey;
        request.requiredData = requiredData;
        return request;
    }

    static FormDisposeRequest subNodes(String id, int requestType, int subNodeType, String nodeId, String keyword) {
        FormDisposeRequest request = new FormDisposeRequest("getFormSubNodes", id, requestType);
        request.subNodeType = subNodeType;
        request.nodeId = nodeId;
        request.keyword = keyword;
        return request;
    }
}
