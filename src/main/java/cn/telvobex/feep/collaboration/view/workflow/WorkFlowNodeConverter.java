/*
 * Converts workflows between the protocol Flow/FlowNode model and the WorkFlowNode tree used by
 * the view. parseFlowNodes fills a given root from the first top-level FlowNode and recursively
 * attaches children, returning a static list that holds every node in visit order with the root
 * first. fillFlow goes the other way: it writes the tree into one top-level FlowNode with nested
 * subnodes and names the flow from the node names collected along the way. All three static fields
 * are shared across calls; parseFlowNodes clears and returns the same list object each time, and
 * fillFlow empties the name buffer when it finishes. addMultiNodeItem separately packs
 * address-book picks into one multi-node FormNodeItem.
 */
package cn.telvobex.feep.collaboration.view.workflow;

import android.text.TextUtils;

import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.android.protocol.model.Flow;
import cn.telvobex.android.protocol.model.FlowNode;
import cn.telvobex.android.protocol.model.FormNodeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WorkFlowNodeConverter {

    /**
     * Set by parseFlowNodes and read by copyFromFlowNode to mark the current user's node.
     */
    private static String currentUserGuid = "";
    /**
     * Collects "name," for each node that copyToFlowNode writes during one fillFlow call.
     */
    private static final StringBuilder nameBuffer = new StringBuilder();
    private static final List<WorkFlowNode> nodeList = new ArrayList<>();

    private static void copyFromFlowNode(FlowNode pFlowNode, WorkFlowNode pNode) {
        // A node starts as existed and becomes user when its GUID matches the stored current user
        // GUID.
        pNode.setNodeType(WorkFlowNode.NodeType.existed);
        if (pFlowNode.getGUID().equals(currentUserGuid)) {
            pNode.setNodeType(WorkFlowNode.NodeType.user);
        }

        pNode.setValue(pFlowNode.getValue());
        pNode.setName(pFlowNode.getName());
        pNode.setStatus(pFlowNode.getStatus());
        pNode.setType(pFlowNode.getType());
        pNode.setData(pFlowNode);
        pNode.setEndorse(pFlowNode.isEndorse());
        pNode.setEndorseby(pFlowNode.getEndorseby());
        pNode.setNewnode(pFlowNode.isNewnode());
        pNode.setWflag(pFlowNode.getWflag());
        pNode.setGuid(pFlowNode.getGUID());
    }

    private static void copyToFlowNode(WorkFlowNode pNode, FlowNode pFlowNode) {
        nameBuffer.append(pNode.getName()).append(",");
        // Nodes without data or picked from the address book get a fresh random GUID; nodes read
        // from a flow keep their original GUID.
        if (pNode.getData() == null || pNode.getData() instanceof AddressBookItem) {
            pFlowNode.setGUID(UUID.randomUUID().toString());
        } else {
            pFlowNode.setGUID(((FlowNode) pNode.getData()).getGUID());
        }
        pFlowNode.setName(pNode.getName());
        pFlowNode.setStatus(pNode.getStatus() == 0 ? 0 : pNode.getStatus());
        // Type 4 is written as 2 unless the node is named "并发".
        pFlowNode.setType(pNode.getType() == 4 && !TextUtils.equals(pNode.getName(),
                "并发") ? 2 : pNode.getType());
        pFlowNode.setValue(pNode.getValue());
        pFlowNode.setPopudom(2);
        pFlowNode.setEndorse(pNode.isEndorse());
        pFlowNode.setEndorseby(pNode.getEndorseby());
        pFlowNode.setNewnode(pNode.isNewnode());
    }

    private static void appendSubNodes(WorkFlowNode node, FlowNode pFlowNode) {
        if (node.getSubnodes().isEmpty()) {
            FlowNode subFlowNode = new FlowNode();
            copyToFlowNode(node, subFlowNode);
            pFlowNode.getSubnode().add(subFlowNode);
        } else {
            // Each child is copied and attached before its own children are added, so the nested
            // order matches the tree.
            for (WorkFlowNode pNode : node.getSubnodes()) {
                FlowNode subFlowNode = new FlowNode();
                copyToFlowNode(pNode, subFlowNode);
                pFlowNode.getSubnode().add(subFlowNode);

                if (!pNode.getSubnodes().isEmpty()) {
                    subFlowNode.setSubnode(new ArrayList<>());
                    appendSubNodes(pNode, subFlowNode);
                }
            }
        }
    }

    private static void buildNodeTree(FlowNode pFlowNode, WorkFlowNode pNode) {
        if (pFlowNode.getSubnode() == null || pFlowNode.getSubnode().size() == 0) {
            WorkFlowNode n1 = new WorkFlowNode();
            nodeList.add(n1);
            copyFromFlowNode(pFlowNode, n1);
            n1.setParent(pNode);
            pNode.getSubnodes().add(n1);
        } else {
            for (FlowNode fs : pFlowNode.getSubnode()) {
                WorkFlowNode n1 = new WorkFlowNode();
                // Nodes are added to nodeList before recursing, so the list is in pre-order.
                nodeList.add(n1);
                copyFromFlowNode(fs, n1);
                n1.setParent(pNode);
                pNode.getSubnodes().add(n1);
                if (fs.getSubnode() != null && fs.getSubnode().size() != 0) {
                    buildNodeTree(fs, n1);
                }
            }
        }
    }

    public static void addMultiNodeItem(List<AddressBookItem> selectedItems, List<FormNodeItem> addedList, String guid) {
        if (addedList == null) return;
        FormNodeItem multi = new FormNodeItem();
        multi.setGUID(guid);
        multi.setType(FormNodeItem.FromNodeType.FromNodeTypeMultiNode);
        StringBuilder mids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (AddressBookItem pItem : selectedItems) {
            names.append(pItem.getName());
            names.append(",");
            // Items of type 1 are prefixed "X" and all others "Y"; for example ids 5 (type 1) and
            // 7 (type 2) give the value "X5,Y7".
            mids.append((pItem)
                    .getType() == 1 ? "X" + pItem.getId() : "Y" + pItem.getId());
            mids.append(",");
        }
        // The trailing comma is cut only when something was picked; with no picks the item is
        // still added but without a value or name.
        if (selectedItems.size() > 0) {
            multi.setValue(mids.toString()
                               .substring(0, mids.length() - 1));
            multi.setName(names.toString()
                               .substring(0, names.length() - 1));
        }
        addedList.add(multi);
    }

    public static void fillFlow(WorkFlowNode pNode, Flow pFlow) {
        pFlow.setNodes(new ArrayList<>());
        FlowNode flownode = new FlowNode();
        // The root is copied first, so nameBuffer ends up holding at least one "name," entry and
        // the later substring has a non-negative end.
        copyToFlowNode(pNode, flownode);
        pFlow.getNodes().add(flownode);

        if (!pNode.getSubnodes().isEmpty()) {
            flownode.setSubnode(new ArrayList<>());
            appendSubNodes(pNode, flownode);
        }
        pFlow.setName("");
        // Drops the final comma, so root "A" with child "B" gives "A,B".
        pFlow.setName(nameBuffer.toString()
                                .substring(0, nameBuffer.length() - 1));
        // Emptied so the next fillFlow starts without names from this one.
        nameBuffer.delete(0, nameBuffer.length());
    }

    public static List<WorkFlowNode> parseFlowNodes(Flow pFlow, WorkFlowNode rootNode, String currentUserGuid) {
        nodeList.clear();
        nodeList.add(rootNode);
        // When there is nothing to parse, the list holds only the untouched root, and the stored
        // current user GUID is kept unchanged.
        if (pFlow == null) return nodeList;
        WorkFlowNodeConverter.currentUserGuid = currentUserGuid;
        if (pFlow.getNodes() == null || pFlow.getNodes()
                                              .size() == 0) return nodeList;
        // Only the first top-level node is used as the root; any others are ignored.
        FlowNode root = pFlow.getNodes()
                             .get(0);
        if (root == null) return nodeList;
        rootNode.setValue(root.getValue());
        rootNode.setParent(null);
        // The root's type is always set to 1, whatever the flow node says.
        rootNode.setType(1);
        rootNode.setStatus(root.getStatus());
        rootNode.setWflag(root.getWflag());
        rootNode.setGuid(root.getGUID());
        rootNode.setNodeType(WorkFlowNode.NodeType.existed);
        rootNode.setEndorse(root.isEndorse());
        rootNode.setEndorseby(root.getEndorseby());
        rootNode.setNewnode(root.isNewnode());
        if (root.getGUID()
                .equals(currentUserGuid)) {
            rootNode.setNodeType(WorkFlowNode.NodeType.user);
        }
        rootNode.setName(root.getName());
        rootNode.setData(root);
        if (root.getSubnode() == null || root.getSubnode()
                                             .size() == 0) {
            return nodeList;
        } else {
            buildNodeTree(root, rootNode);
        }
        return nodeList;
    }

}
