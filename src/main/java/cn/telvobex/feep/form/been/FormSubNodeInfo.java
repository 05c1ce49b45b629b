/*
 * Holds one choice under a form node: the node it belongs to, the person or position reference,
 * its type code and whether it still needs adding. It has only plain getters and setters, and
 * nodeType is stored without any check of its value.
 */
package cn.telvobex.feep.form.been;

import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.android.protocol.model.ReferenceItem;

/**
 * One person (nodeType 1) or position (nodeType 3) that a form node can be sent to; needAddState
 * true means it is not picked yet.
 */
public class FormSubNodeInfo {

    /**
     * DisposePresenter.loadSubNodes sets this to the node whose list the choice came from.
     */
    private FormNodeItem nodeItem;
    private ReferenceItem referenceItem;
    /**
     * Stays 0 until set; DisposePresenter.loadSubNodes copies the type it asked for into it.
     */
    private int nodeType;
    /**
     * Starts true, so a new choice counts as not picked until it is set false.
     */
    private boolean needAddState = true;

    public FormNodeItem getNodeItem() {
        return nodeItem;
    }

    /**
     * Returns the same field as getNodeItem.
     */
    public FormNodeItem getFormNodeItem() {
        return nodeItem;
    }

    public void setNodeItem(FormNodeItem nodeItem) {
        this.nodeItem = nodeItem;
    }

    public ReferenceItem getReferenceItem() {
        return referenceItem;
    }

    public void setReferenceItem(ReferenceItem referenceItem) {
        this.referenceItem = referenceItem;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public boolean isNeedAddState() {
        return needAddState;
    }

    public void setNeedAddState(boolean needAddState) {
        this.needAddState = needAddState;
    }
}
