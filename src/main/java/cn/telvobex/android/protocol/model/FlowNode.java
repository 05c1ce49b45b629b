/*
 * Each node lists the nodes that follow it in subnode, which is itself a list of FlowNode, so
 * nodes nest to any depth; every field has a plain getter and setter, and nothing is checked.
 */
package cn.telvobex.android.protocol.model;

import java.util.List;

/**
 * One node of a work flow, with the nodes that follow it.
 */
public class FlowNode {

    private String GUID;
    private String name;
    private String value;
    /**
     * type, status and popudom are ints, so a node whose values were never set reads 0 for each.
     */
    private int type;
    private int status;
    private int popudom;
    private String wflag;
    /**
     * endorse and newnode are false until set.
     */
    private boolean endorse;
    private String endorseby;
    private boolean newnode;
    /**
     * Null until set, so a walk down the nodes can meet null as well as an empty list at any
     * level.
     */
    private List<FlowNode> subnode;

    public String getGUID() {
        return GUID;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getPopudom() {
        return popudom;
    }

    public String getWflag() {
        return wflag;
    }

    public boolean isEndorse() {
        return endorse;
    }

    public String getEndorseby() {
        return endorseby;
    }

    public boolean isNewnode() {
        return newnode;
    }

    /**
     * Returns the list held, not a copy, so changes to it change this node's following nodes.
     */
    public List<FlowNode> getSubnode() {
        return subnode;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPopudom(int popudom) {
        this.popudom = popudom;
    }

    public void setWflag(String wflag) {
        this.wflag = wflag;
    }

    public void setEndorse(boolean endorse) {
        this.endorse = endorse;
    }

    public void setEndorseby(String endorseby) {
        this.endorseby = endorseby;
    }

    public void setNewnode(boolean newnode) {
        this.newnode = newnode;
    }

    public void setSubnode(List<FlowNode> subnode) {
        this.subnode = subnode;
    }
}
