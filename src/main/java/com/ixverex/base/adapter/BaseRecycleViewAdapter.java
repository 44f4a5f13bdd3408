/*
 * Base RecyclerView adapter that owns its item list and hands view creation, binding and stable
 * ids to subclasses.
 */
package com.ixverex.base.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> mData = new ArrayList<T>();

    protected abstract RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType);

    protected abstract void showItemView(RecyclerView.ViewHolder holder, int position);

    public abstract long getAdapterItemId(int position);

    /**
     * Returns the live list, not a copy, so any edit to it needs a matching notify call to keep
     * the view in step.
     */
    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        // The items are copied in, so later edits to the caller's list do not reach the adapter;
        // null leaves it empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addDataEnd(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Index where the new rows begin: with 3 items and 2 appended, notifyItemRangeInserted(3,
        // 2) updates only the new rows.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        showItemView(holder, position);
    }

    @Override
    public long getItemId(int position) {
        return getAdapterItemId(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
