// Stand-in for the closed ByteDance DP content SDK: the draw-feed pager view.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.sdk.feed.core.ui.view.DrawAdapter;

public class VerticalViewPager extends FrameLayout {
    private DrawAdapter adapter;
    private int currentItem;

    public VerticalViewPager(Context context) { super(context); }
    public DrawAdapter getAdapter() { return adapter; }
    public void setAdapter(DrawAdapter adapter) { this.adapter = adapter; }
    public int getCurrentItem() { return currentItem; }
    /** Moves to page [item] (smoothly when asked). */
    public void o0oooOoO(int item, boolean smoothScroll) { currentItem = item; }
}
