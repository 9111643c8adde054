/*
 * Binds City items to rows of the city_item layout, showing a name on every row. A letter header
 * appears only where the pinyin changes from the row above. The header colour is fixed per adapter
 * by the constructor.
 */
package app.city.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.city.picker.core.R;
import com.app.city.picker.core.base.adapter.BaseRecyclerAdapter;
import com.app.city.picker.core.base.adapter.BaseViewHolder;
import com.app.city.picker.core.base.adapter.ItemClickListener;
import com.app.city.picker.core.model.City;

public class CityRecyclerAdapter extends BaseRecyclerAdapter<City> {
	public int textColor;
	
	public CityRecyclerAdapter(Context context, int textColor) {
		super(context);
		this.textColor = textColor;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BaseViewHolder(parent, R.layout.city_item) {
			public TextView letterView;
			public TextView nameView;
			
			@Override
			public void initView() {
				// find view
				letterView = (TextView) itemView.findViewById(R.id.c_item_py_tv);
				nameView = (TextView) itemView.findViewById(R.id.c_item_name_tv);
			}

			@Override
			public void bindData(Object data, int position) {
				City city = (City) data;
				// Set on every bind because holders are recycled and must point at the current
				// city.
				itemView.setOnClickListener(new ItemClickListener(this, city));
				
				nameView.setText(city.name);
				
				// Compares with the previous item. With pinyin A, A, B the header shows at
				// position 0, hides at 1 and shows at 2; position 0 always shows it.
				boolean showLetter = position > 0? !TextUtils.equals(dataList.get(position - 1).pinyin, city.pinyin) : true;
				
				if(showLetter) {
					letterView.setTextColor(textColor);
					letterView.setVisibility(View.VISIBLE);
					letterView.setText(city.pinyin);
				} else {
					// GONE, not just emptied, so a recycled row that had a header does not keep
					// its space or text.
					letterView.setVisibility(View.GONE);
				}
			}
			
		};
	}

}
