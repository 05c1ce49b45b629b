/*
 * Holds one entry of a flow tree: its data, a link up to its parent, and an ordered list of
 * followers, plus the screen centre and avatar that layout fills in. A tree is built by setting a
 * node's parent and adding the node to that parent's follower list. Both links are set by the
 * caller, as WorkFlowView does, since nothing here keeps them in step.
 */
package cn.telvobex.feep.collaboration.view.workflow;

import cn.telvobex.feep.collaboration.view.Avatar;

import java.util.ArrayList;
import java.util.List;

/**
 * One person (or group) of a collaboration's flow tree, with its place on screen once laid out.
 * nodeType tells whether it was already in the flow (existed), may not be changed (locked), is the
 * current user (user) or was added here (added).
 */
public class WorkFlowNode {

    public enum NodeType {
        existed, locked, user, added
    }

    /**
     * New nodes default to added, so a node counts as existed, locked or user only when whoever
     * builds the tree marks it so.
     */
    private NodeType nodeType = NodeType.added;
    private String value;
    private String name;
    private String avatarUrl;
    private int status;
    private int type;
    private Object data;
    private boolean endorse;
    private String endorseby;
    private boolean newnode;
    private String wflag;
    private String guid;
    /**
     * Null for the root; WorkFlowView will not remove a node without a parent, so the root always
     * stays.
     */
    private WorkFlowNode parent;
    /**
     * Final and handed out as is by getSubnodes, so followers are added, removed and reordered
     * through the returned list, and its order is the order of the followers.
     */
    private final List<WorkFlowNode> subnodes = new ArrayList<>();
    /**
     * Centre on screen once the node has been laid out; both stay 0 until set.
     */
    private int centerX;
    private int centerY;
    private Avatar avatar;

    public NodeType getNodeType() { return nodeType; }
    public void setNodeType(NodeType nodeType) { this.nodeType = nodeType; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
    public boolean isEndorse() { return endorse; }
    public void setEndorse(boolean endorse) { this.endorse = endorse; }
    public String getEndorseby() { return endorseby; }
    public void setEndorseby(String endorseby) { this.endorseby = endorseby; }
    public boolean isNewnode() { return newnode; }
    public void setNewnode(boolean newnode) { this.newnode = newnode; }
    public String getWflag() { return wflag; }
    public void setWflag(String wflag) { this.wflag = wflag; }
    public String getGuid() { return guid; }
    public void setGuid(String guid) { this.guid = guid; }
    public WorkFlowNode getParent() { return parent; }
    public void setParent(WorkFlowNode parent) { this.parent = parent; }
    public List<WorkFlowNode> getSubnodes() { return subnodes; }
    public int getCenterX() { return centerX; }
    public void setCenterX(int centerX) { this.centerX = centerX; }
    public int getCenterY() { return centerY; }
    public void setCenterY(int centerY) { this.centerY = centerY; }
    public Avatar getAvatar() { return avatar; }
    public void setAvatar(Avatar avatar) { this.avatar = avatar; }
}
