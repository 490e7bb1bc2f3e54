/*
 * Two-field page holder with getters and setters. total defaults to 0 and list to null until set,
 * so callers check list before iterating.
 */
package com.brivonix.sass.entry;

import java.util.List;

/**
 * A page of getOrderProductList; list is null when the server sends none.
 */
public class OrderListItem {
    private List<OrderItem> list;
    private int total;

    public List<OrderItem> getList() {
        return list;
    }

    public void setList(List<OrderItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
