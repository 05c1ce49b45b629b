package cn.telvobex.feep.form.been;

import cn.telvobex.android.protocol.model.FormNodeItem;

import java.util.List;

/**
 * A node of an exit line with the persons and positions it can be sent to, each list loaded when
 * first shown.
 */
public class FormNodeToSubNode {

    private final FormNodeItem formNodeItem;
    private List<FormSubNodeInfo> personSubNodes;
    private List<FormSubNodeInfo> positionSubNodes;

    public FormNodeToSubNode(FormNodeItem formNodeItem) {
        this.formNodeItem = formNodeItem;
    }

    public FormNodeItem getFormNodeItem() {
        return formNodeItem;
    }

    public List<FormSubNodeInfo> getPersonSubNodes() {
        return personSubNodes;
    }

    public void setPersonSubNodes(List<FormSubNodeInfo> personSubNodes) {
        this.personSubNodes = personSubNodes;
    }

    public List<FormSubNodeInfo> getPositionSubNodes() {
        return positionSubNodes;
    }

    public void setPositionSubNodes(List<FormSubNodeInfo> positionSubNodes) {
        this.positionSubNodes = positionSubNodes;
    }
}
