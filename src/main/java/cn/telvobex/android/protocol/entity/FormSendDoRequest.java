/*
 * Collects, through setters only, what is needed to send a form on: the form id, the kinds of
 * request and handling, the opinion text, several flags, the chosen nodes and the GUID of a
 * handwritten opinion. The operation name in target is fixed for every instance and has no setter.
 * Nothing in the class reads its fields back, and any field never set keeps its Java default of
 * null, 0 or false.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.feep.core.network.request.RequestContent;

import java.util.List;

/**
 * Sends a form on to the chosen nodes with the handler's opinion.
 */
public class FormSendDoRequest extends RequestContent {

    private String target = "getFormSendDo";
    private int requestType;
    private String id;
    private int dealType;
    private String suggestion;
    private boolean trace;
    private boolean wait;
    private String requiredData;
    private boolean returnCurrentNode;
    /**
     * setNodes stores the caller's list itself, so changes made to that list afterwards are seen
     * by this request.
     */
    private List<FormNodeItem> nodes;
    private String isConvenient;
    private String masterKey;
    private String attachmentGUID;//the handwritten opinion

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTrace(boolean trace) {
        this.trace = trace;
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }

    public void setRequiredData(String requiredData) {
        this.requiredData = requiredData;
    }

    public void setReturnCurrentNode(boolean returnCurrentNode) {
        this.returnCurrentNode = returnCurrentNode;
    }

    public void setNodes(List<FormNodeItem> nodes) {
        this.nodes = nodes;
    }

    public void setIsConvenient(String isConvenient) {
        this.isConvenient = isConvenient;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setAttachmentGUID(String attachmentGUID) {
        this.attachmentGUID = attachmentGUID;
    }
}
