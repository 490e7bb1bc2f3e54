/*
 * Node of an in-memory tree. The constructor takes id, pid and name; level, parent, children and
 * data are set afterwards by callers, since this class does no linking itself. isExpand, isChecked
 * and isDown hold view state kept on the node. isLeaf looks at children alone, so a node with data
 * set that also has children still counts as a branch.
 */
package com.brivonix.sass.entry;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the handout tree: id and pid link a node to its parent, level is the depth the server
 * gives (1 = top), and a leaf carries its file in data.
 */
public class NodeBean {
    private String id;
    private String pid;
    private String name;
    private int level;
    private boolean isExpand;
    private boolean isChecked;
    private boolean isDown;
    /**
     * Not set by the constructor, so it stays null until setParent is called.
     */
    private NodeBean parent;
    /**
     * Starts as an empty list, so a new node is a leaf until children are added; setChildren may
     * replace it with null, which isLeaf also treats as a leaf.
     */
    private List<NodeBean> children = new ArrayList<>();
    private FirstNode data;

    public NodeBean(String id, String pid, String name) {
        this.id = id;
        this.pid = pid;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    public NodeBean getParent() {
        return parent;
    }

    public void setParent(NodeBean parent) {
        this.parent = parent;
    }

    public List<NodeBean> getChildren() {
        return children;
    }

    public void setChildren(List<NodeBean> children) {
        this.children = children;
    }

    public FirstNode getData() {
        return data;
    }

    public void setData(FirstNode data) {
        this.data = data;
    }

    public boolean isLeaf() {
        return children == null || children.isEmpty();
    }
}
