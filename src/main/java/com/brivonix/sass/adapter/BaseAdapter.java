/*
 * Base list adapter that holds a data list or a single object, the context, a Gson instance and a
 * LayoutInflater built from that context, for subclasses to use. Count and item lookup read mData
 * directly, item ids are positions, and getManager looks up a manager through ManagerFactory with
 * the stored context. Subclasses override getView to build rows.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.brivonix.sass.manager.BaseManager;
import com.brivonix.sass.manager.ManagerFactory;

import java.util.List;

public class BaseAdapter<E, C extends Context> extends android.widget.BaseAdapter {
    public List<E> mData;
    protected E mObject;
    protected C mCtx;
    Gson gson;
    protected LayoutInflater layoutInflater;

    public C getCtx() {
        return mCtx;
    }

    public List<E> getData() {
        return mData;
    }

    public void clearListData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces rather than adds: the list is cleared first, so after append(x) the adapter holds
     * exactly x's items in x's order.
     */
    public void append(List<E> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public BaseAdapter(C context) {
        mCtx = context;
        gson = new Gson();
        layoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    public BaseAdapter(List<E> data, C context) {
        mData = data;
        mCtx = context;
        gson = new Gson();
        layoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    public BaseAdapter(E data, C context) {
        mObject = data;
        mCtx = context;
        gson = new Gson();
        layoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }


    /**
     * The lookup result is cast unchecked to whatever T the caller assigns it to, so a mismatch
     * surfaces as a ClassCastException at the call site.
     */
    public <T extends BaseManager> T getManager(Class<? extends BaseManager> c) {
        return (T) ManagerFactory.getInstance().getManager(mCtx, c);
    }

    @Override
    public int getCount() {
        return this.mData.size();
    }

    @Override
    public E getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
