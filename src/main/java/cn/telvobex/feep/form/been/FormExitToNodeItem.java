package cn.telvobex.feep.form.been;

import cn.telvobex.feep.form.util.FormNodeResponse;

import java.util.ArrayList;

/**
 * One exit line of the form's current node: the nodes it leads to (null until loaded), as sent by
 * the server and paired with their person and position lists.
 */
public class FormExitToNodeItem {

    private FormNodeResponse formNodeResponse;
    private ArrayList<FormNodeToSubNode> nodeItems;

    public FormNodeResponse getFormNodeResponse() {
        return formNodeResponse;
    }

    public ArrayList<FormNodeToSubNode> getNodeItems() {
        return nodeItems;
    }

    public void setNodes(FormNodeResponse response, ArrayList<FormNodeToSubNode> nodeItems) {
        this.formNodeResponse = response;
        this.nodeItems = nodeItems;
    }
}
