package cn.telvobex.android.protocol.model;

import java.util.List;

/**
 * A work flow: its first node and the nodes below it.
 */
public class Flow {

    private String name;//names of the nodes, comma separated
    private List<FlowNode> nodes;

    public String getName() {
        return name;
    }

    public List<FlowNode> getNodes() {
        return nodes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodes(List<FlowNode> nodes) {
        this.nodes = nodes;
    }
}
