package lib.city.picker.library.core.adapter;

import android.content.Context;

import com.app.city.picker.core.model.City;

import java.util.List;

import app.city.db.CityDao;
import app.city.recycler.CityListAdapter;

/** The search drop-down of the city picker: {@link CityListAdapter} under the name the picker uses. */
public class SearchAdapter extends CityListAdapter {
    public SearchAdapter(Context context, List<City> cities, CityDao cityDao) {
        super(context, cities, cityDao);
    }
}
