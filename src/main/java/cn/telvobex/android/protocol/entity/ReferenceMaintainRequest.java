/*
 * Builds one change to the common words through setters only: the word's id, its new text, the
 * kind of change and the kind of word, all as strings. Fields left unset stay null, and the answer
 * comes back as ReferenceMaintainResponse.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Adds, deletes or changes one common word.
 */
public class ReferenceMaintainRequest extends RequestContent {

    private String target = "getReferenceMaintain";
    private String id;
    private String value;
    private String requestType;//"0" add, "1" delete, "2" change
    private String referenceType;

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }
}
