package cn.telvobex.feep.addressbook.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One department in the organisation tree, with the departments shown under it once expanded.
 */
public class DepartmentNode {

    public Department value;
    public boolean isExpand;
    private boolean leaf;
    private final List<DepartmentNode> children = new ArrayList<>();

    public static DepartmentNode build(Department department, boolean isLeaf) {
        DepartmentNode node = new DepartmentNode();
        node.value = department;
        node.leaf = isLeaf;
        return node;
    }

    public void addChild(DepartmentNode child) {
        children.add(child);
    }

    public List<DepartmentNode> getChildren() {
        return children;
    }

    public void removeChildren() {
        children.clear();
    }

    /**
     * A department with no departments below it.
     */
    public boolean isLeafNode() {
        return leaf;
    }
}
