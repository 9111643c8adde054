// Stand-in for com.gjiazhe:wavesidebar (WaveSideBar, not served by any registry): keeps the index items and
// the listener; it draws nothing. Only the members the city picker calls.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String letter);
    }

    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems;
    }

    public String[] getIndexItems() {
        return indexItems;
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    public OnSelectIndexItemListener getOnSelectIndexItemListener() {
        return listener;
    }
}
