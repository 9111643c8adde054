package com.app.city.picker.core.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A holder that inflates its layout, finds its views once and binds one item. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        initView();
    }

    public abstract void initView();

    public abstract void bindData(Object data, int position);
}
