// Stand-in for the closed ByteDance DP content SDK: the draw-feed pager view.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.FrameLayout;

public class VerticalViewPager extends FrameLayout {
    public VerticalViewPager(Context context) { super(context); }
    public Object getAdapter() { return null; }
    public int getCurrentItem() { return 0; }
    public void o0oooOoO() {}
}
