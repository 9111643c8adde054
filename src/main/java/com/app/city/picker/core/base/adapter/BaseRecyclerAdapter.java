/*
 * Base list adapter that binds each position's item through the holder's bindData. It also keeps
 * header views in a map ordered by view type.
 */
package com.app.city.picker.core.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** Adapter over a list; header views (keyed by view type) are shown above it by the list view. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<T> dataList = new ArrayList<>();
    /**
     * TreeMap keeps headers sorted by their integer key. Its size is the header count.
     */
    public TreeMap<Integer, View> headerViews = new TreeMap<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        // Counts data items only. Header views do not add to this count.
        return dataList.size();
    }

    /**
     * Every holder must be a BaseViewHolder or the cast throws. The position indexes dataList
     * directly.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindData(dataList.get(position), position);
    }
}
