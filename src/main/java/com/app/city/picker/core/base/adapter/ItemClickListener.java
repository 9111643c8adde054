/*
 * Passes a clicked city row up to the list that shows it. It walks up the view's parents to the
 * first RefreshRecyclerView and hands the city to that list's pick listener.
 */
package com.app.city.picker.core.base.adapter;

import android.view.View;
import android.view.ViewParent;

import com.app.city.picker.core.model.City;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import lib.city.picker.library.core.recycler.adapter.listener.CityPickListener;

/** Click on a city row: hands the city to the list's pick listener. */
public class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final City city;

    public ItemClickListener(BaseViewHolder holder, City city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        // Stops at the first RefreshRecyclerView it finds. With none above the view, the click
        // does nothing.
        for (ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p instanceof RefreshRecyclerView) {
                CityPickListener listener = ((RefreshRecyclerView) p).listener;
                // A null listener skips the pick, but the walk still ends here.
                if (listener != null) listener.selectCity(city);
                return;
            }
        }
    }
}
