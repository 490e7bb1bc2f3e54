/*
 * Prunes a flat list of tree nodes, where each node points to its parent through pid, by removing
 * every node whose whole subtree has no node marked down.
 */
package com.brivonix.sass.utils;

import com.brivonix.sass.entry.NodeBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class RemoveNodeUtils {
    /**
     * Recursive check: a node is removable when it is not down and each of its direct children is
     * removable. A leaf that is not down is removable.
     */
    public static boolean shouldBeRemovedWithChildren(NodeBean node, List<NodeBean> allNodes) {
        if(node.isDown()){
            return false;
        }
        String nodeId = node.getId();
        List<NodeBean> directChildren = allNodes
                .stream()
                .filter(n -> n.getPid().equals(nodeId))
                .collect(Collectors.toList());

        for(NodeBean directChild : directChildren){
            if(!shouldBeRemovedWithChildren(directChild, allNodes)){
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the ids first and removes afterwards, so every check sees the full list. The input
     * list is changed in place and returned.
     */
    public static List<NodeBean> removeNodes(List<NodeBean> nodes) {
        List<String> nodesToRemoveIds = new ArrayList<>();
        for(NodeBean node : nodes){
            if(shouldBeRemovedWithChildren(node, nodes)){
                nodesToRemoveIds.add(node.getId());
            }
        }

        Iterator<NodeBean> it = nodes.iterator();
        while(it.hasNext()){
            NodeBean node = it.next();
            if(nodesToRemoveIds.contains(node.getId())){
                it.remove();
            }
        }

        return nodes;
    }
}
