/*
 * Puts a RecyclerView inside a SwipeRefreshLayout and shows a BaseRecyclerAdapter through
 * HeaderAdapter. HeaderAdapter lists the adapter's header views before its items. Positions below
 * getHeaderCount are headers; every later position is shifted down by that count and handed to the
 * wrapped adapter.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.city.picker.core.base.adapter.BaseRecyclerAdapter;

import lib.city.picker.library.core.recycler.adapter.listener.CityPickListener;

/** A pull-to-refresh list that shows its adapter's header views above the items. */
public class RefreshRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public CityPickListener listener;
    private BaseRecyclerAdapter<?> adapter;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // -1 is MATCH_PARENT, so the list fills the refresh layout, and the refresh layout in turn
        // fills this frame.
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(-1, -1));
        addView(refreshLayout, new LayoutParams(-1, -1));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Returns the adapter given to setAdapter, not the HeaderAdapter that the RecyclerView holds.
     * It returns null before setAdapter is called.
     */
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseRecyclerAdapter<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(new HeaderAdapter(adapter));
    }

    public void setOnItemClickListener(CityPickListener listener) {
        this.listener = listener;
    }

    /** Header views first (view type = their key), then the wrapped adapter's items. */
    static class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final BaseRecyclerAdapter<?> inner;

        HeaderAdapter(BaseRecyclerAdapter<?> inner) {
            this.inner = inner;
            // Only the whole-data-changed notice is forwarded. Range notices, such as item
            // inserts, fall to the observer's default methods, which do nothing.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            int headers = inner.getHeaderCount();
            // Header view types are the header map's keys in its iteration order, so with keys 100
            // and 200, position 0 has type 100 and position 1 has type 200. Item view types must
            // differ from these keys, or onCreateViewHolder hands back a header view instead.
            if (position < headers) return (Integer) inner.headerViews.keySet().toArray()[position];
            return inner.getItemViewType(position - headers);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View header = inner.headerViews.get(viewType);
            if (header != null) return new RecyclerView.ViewHolder(header) {};
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int headers = inner.getHeaderCount();
            // Header positions bind nothing, since their views are already built. For example,
            // with 2 headers, position 5 binds inner item 3.
            if (position >= headers) inner.onBindViewHolder(holder, position - headers);
        }

        @Override
        public int getItemCount() {
            // With 2 headers and 10 items, the list shows 12 rows.
            return inner.getHeaderCount() + inner.getItemCount();
        }
    }
}
