// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the pager's adapter of draw items.
package app.sdk.feed.core.ui.view;

import java.util.ArrayList;
import java.util.List;

public class DrawAdapter {
    public final List<Object> items = new ArrayList<>();

    public int getCount() { return items.size(); }

    public Object getItem(int position) { return items.get(position); }
}
