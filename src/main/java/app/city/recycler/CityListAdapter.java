/*
 * Backs a filterable list of City search results. Each filter pass queries the database through
 * CityDao, turns the cursor into City objects, and replaces the adapter's list. getView then shows
 * each city's name in the platform's one-line list row.
 */
package app.city.recycler;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

import com.app.city.picker.core.R;
import app.city.db.CityDao;
import com.app.city.picker.core.model.City;
import com.app.city.picker.core.util.ResUtils;

import com.runtime.text.codec.bytes.ByteStringDecoder;
import com.runtime.concat.codec.StringBuilderDecoder;

public class CityListAdapter extends BaseAdapter implements Filterable {
	public Context context;
	public List<City> cities;
	public CityDao cityDao;

	public CityListAdapter(Context context, List<City> cities, CityDao cityDao){
		this.context = context;
		this.cities = cities;
		this.cityDao = cityDao;
	}

	@Override
	public int getCount(){
		// a blank query publishes no list
		return cities == null ? 0 : cities.size();
	}

	@Override
	public Filter getFilter(){
		// On the Android Filter class, performFiltering runs on a worker thread and publishResults
		// runs on the UI thread. So the query happens off the UI thread, and the list is swapped
		// on it.
		Filter filter = new Filter(){
			@Override
			public FilterResults performFiltering(CharSequence constraint){
				FilterResults result = new FilterResults();
				// A blank or all-whitespace query returns an empty FilterResults, with count 0 and
				// values null. publishResults then sets cities to null, so getCount reports 0.
				if(constraint.toString().trim().length() == 0){
					return result;
				}
				String keyword = constraint.toString().trim();
				// The trimmed keyword is built into one pattern string, and that same pattern is
				// bound to both query arguments.
				StringBuilder builder = StringBuilderDecoder.newBuilder(keyword);
				String pattern = StringBuilderDecoder.decodeAppend(new byte[]{}, 75, builder);
				Cursor cursor = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 165), pattern, pattern);
				List<City> cities = cityDao.parseCities(cursor);
				// Closed here because parseCities leaves the cursor open.
				cursor.close();
				result.count = cities.size();
				result.values = cities;
				return result;
			}

			@Override
			public void publishResults(CharSequence constraint, FilterResults results){
				// Replaces the list wholesale. A non-empty result refreshes the views; an empty or
				// blank one invalidates them.
				cities = (List<City>) results.values;
				if(results.count > 0){
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
			}

		};
		return filter;
	}

	@Override
	public Object getItem(int position){
		return cities.get(position);
	}

	@Override
	public long getItemId(int position){
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		CityViewHolder holder;
		// Inflates a row and sets its text colour only when no recycled view is given; reused rows
		// get their holder back from the tag.
		if(convertView == null){
			holder = new CityViewHolder();
			convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
			holder.nameView = (TextView) convertView.findViewById(android.R.id.text1);
			holder.nameView.setTextColor(ResUtils.getColor(context, R.color.black));
			convertView.setTag(holder);
		}else{
			holder = (CityViewHolder) convertView.getTag();
		}
		City city = cities.get(position);
		holder.nameView.setText(city.name);
		return convertView;
	}

	public class CityViewHolder {
		public TextView nameView;
	}

}
