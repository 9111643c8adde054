package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import base.app.ui.BaseActivity;
import base.text.StringDecoder;

import lib.city.picker.library.core.R;
import app.city.recycler.CityRecyclerAdapter;
import lib.city.picker.library.core.adapter.SearchAdapter;
import app.city.db.CityDao;
import com.app.city.picker.core.base.adapter.BaseRecyclerAdapter;
import lib.city.picker.library.core.recycler.adapter.listener.CityPickListener;
import lib.city.picker.library.core.util.DensityUtil;
import lib.city.picker.library.core.util.DrawableUtil;
import lib.city.picker.library.core.util.ScreenUtil;
import com.app.city.picker.core.model.City;
import lib.city.picker.library.core.model.CityPickerConfig;
import lib.city.picker.library.core.model.LocationEvent;
import lib.city.picker.library.core.model.ClearCityEvent;
import lib.common.strings.util.internal.StringHelper;
import lib.common.text.codec.internal.TextDecoder;

import app.event.bus.EventDispatcher;
import app.event.bus.EventHandler;

import org.greenrobot.eventbus.ThreadMode;

public class CityPickerActivity extends BaseActivity implements View.OnClickListener, CityPickListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    public CityPickerConfig config;

    public RefreshRecyclerView recyclerView;

    public TextView gpsText;
    public FrameLayout gpsLayout;
    public TextView gpsLocationText;
    public TextView hotTitle;
    public GridLayout hotGroup;
    public GridLayout historyGroup;
    public TextView historyTitle;

    public ImageButton clearButton;
    public ImageButton backButton;

    public AutoCompleteTextView searchText;
    public WaveSideBar sideBar;
    public View headerView;
    public View titleRoot;

    public CityRecyclerAdapter cityAdapter;
    public SearchAdapter searchAdapter;
    public List<City> cities;
    public List<City> hotCities;
    public List<City> historyCities;
    public HashMap<String, Integer> letterPositions;
    public List<String> cityIndexItems;
    public int hotItemWidth;

    public City currentCity;
    public int hotCount;
    public String[] hotCityNames;
    public boolean locationEnabled;

    public CityDao dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.city_picker);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().post(new ClearCityEvent());
        EventDispatcher.getDefault().unregister(this);
    }

    public void initView() {
        Intent intent = getIntent();
        config = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, 184));
        if (config == null) {
            config = new CityPickerConfig(getApplicationContext());
        }
        config.context = getApplicationContext();

        locationEnabled = config.locationEnabled;
        currentCity = null;

        hotCityNames = config.hotCityNames;
        hotCount = config.hotCount;

        titleRoot = findViewById(R.id.title_root_rl);
        backButton = findViewById(R.id.title_back_ib);
        clearButton = findViewById(R.id.title_searchclear_ib);
        recyclerView = findViewById(R.id.c_p_content_rrv);
        sideBar = findViewById(R.id.c_p_content_wsb);
        searchText = findViewById(R.id.title_txt_et);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        searchText.addTextChangedListener(this);

        titleRoot.setBackgroundDrawable(DrawableUtil.getDrawable(config.context, config.titleBgColor));
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.searchTextSize);
        searchText.setTextColor(config.searchTextColor);
        searchText.setBackgroundDrawable(DrawableUtil.getDrawable(config.context, config.searchBgColor));
        backButton.setImageDrawable(DrawableUtil.getDrawable(config.context, config.backIconColor));
        sideBar.setTextColor(config.itemTextColor);
        sideBar.setTextSize(config.sideBarTextSize);

        if (config.translucentStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context context = getApplicationContext();
            // Status bar height is read once through reflection and cached
            if (ScreenUtil.statusBarHeight <= 0) {
                try {
                    Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, 104));
                    Object obj = c.newInstance();
                    Field field = c.getField(StringDecoder.decode(new byte[]{}, 200));
                    int x = Integer.parseInt(field.get(obj).toString());
                    ScreenUtil.statusBarHeight = context.getResources().getDimensionPixelSize(x);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            int statusBarHeight = ScreenUtil.statusBarHeight;
            int topPadding = statusBarHeight;
            int titleBarHeight = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
            int titleRootHeight = statusBarHeight + titleBarHeight;

            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, titleRootHeight);
            titleRoot.setPadding(0, topPadding + titleRoot.getPaddingTop(), 0, 0);
            titleRoot.setLayoutParams(ll);
        }

        EventDispatcher.getDefault().register(this);

        dbHelper = new CityDao(getApplicationContext(), config.dbName);
        Cursor cursor = dbHelper.getDatabase().query(TextDecoder.decode(new byte[]{}, 76));
        cities = dbHelper.parseCities(cursor);
        cursor.close();

        cursor = dbHelper.getDatabase().query(TextDecoder.decode(new byte[]{}, 60));
        int indexSize = cursor.getCount() + 1;
        cityIndexItems = new ArrayList<>(indexSize);
        cityIndexItems.add(TextDecoder.decode(new byte[]{}, 222));
        while (cursor.moveToNext()) {
            cityIndexItems.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 100))));
        }
        cursor.close();

        cityAdapter = new CityRecyclerAdapter(getApplicationContext(), config.itemTextColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(cityAdapter);

        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header, recyclerView.getRecyclerView(), false);
            gpsText = headerView.findViewById(R.id.c_p_header_gps_tv);
            gpsLayout = headerView.findViewById(R.id.ll_gps_location);
            gpsLocationText = headerView.findViewById(R.id.gps_location_select);
            historyTitle = headerView.findViewById(R.id.c_p_header_historytitle_tv);
            historyGroup = headerView.findViewById(R.id.c_p_header_historygroup_gl);
            hotTitle = headerView.findViewById(R.id.c_p_header_hottitle_tv);
            hotGroup = headerView.findViewById(R.id.c_p_header_hotgroup_gl);

            int screenWidth = ScreenUtil.screenWidth;
            if (screenWidth <= 0) {
                WindowManager wm = (WindowManager) getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 4));
                screenWidth = wm.getDefaultDisplay().getWidth();
                ScreenUtil.screenWidth = screenWidth;
            }
            hotItemWidth = (screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount() - DensityUtil.dp2px(this, 10);

            updateGpsCity(currentCity);

            int hotCount = this.hotCount;
            if (hotCount > 12) hotCount = 12;
            this.hotCount = hotCount;
            cursor = dbHelper.getDatabase().query(StringDecoder.decode(new byte[]{}, 243), StringHelper.concat(hotCount, ""));
            historyCities = dbHelper.parseCities(cursor);
            cursor.close();
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    final City city = historyCities.get(i);
                    Button localButton = createHistoryButton();
                    localButton.setText(city.name);
                    localButton.setOnClickListener(this);
                    localButton.setTag(city);
                    localButton.setId(R.id.header_city_button);
                    historyGroup.addView(localButton);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }

            if (hotCityNames == null || hotCityNames.length == 0) {
                cursor = dbHelper.getDatabase().query(TextDecoder.decode(new byte[]{}, 200), "12");
                hotCities = dbHelper.parseCities(cursor);
                cursor.close();
            } else {
                // At most 12 hot cities are looked up
                int limit = 12;
                if (hotCityNames.length <= 12) {
                    limit = hotCityNames.length;
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < limit; i++) {
                    buffer.append(TextDecoder.decode(new byte[]{}, 20));
                }
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, 95)).append(buffer.substring(1, buffer.length()));
                cursor = dbHelper.getDatabase().query(StringHelper.decodeAppend(new byte[]{}, 238, builder), Arrays.copyOf(hotCityNames, limit));
                hotCities = dbHelper.parseCities(cursor);
                cursor.close();
            }
            if (hotCities != null && !hotCities.isEmpty()) {
                hotTitle.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    final City city = hotCities.get(i);
                    Button localButton = createHistoryButton();
                    localButton.setText(city.name);
                    localButton.setOnClickListener(this);
                    localButton.setTag(city);
                    localButton.setId(R.id.header_city_button);
                    hotGroup.addView(localButton);
                }
            } else {
                hotTitle.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            }
        }

        // Register the header view with the adapter
        if (recyclerView.getAdapter() != null) {
            BaseRecyclerAdapter adapter = recyclerView.getAdapter();
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }
        recyclerView.setOnItemClickListener(this);
        recyclerView.refreshLayout.setEnabled(false);

        cityAdapter.dataList = cities == null ? new ArrayList<>(0) : cities;
        cityAdapter.notifyDataSetChanged();

        int indexSize1 = cityIndexItems.size();
        letterPositions = new HashMap<>(indexSize1);

        sideBar.setIndexItems(cityIndexItems.toArray(new String[cityIndexItems.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        searchAdapter = new SearchAdapter(getApplicationContext(), cities, dbHelper);
        searchText.setAdapter(searchAdapter);
        searchText.setOnItemClickListener(this);
    }

    public Button createHistoryButton() {
        int padding = DensityUtil.dp2px(getApplicationContext(), 10);
        int paddingLeft = DensityUtil.dp2px(getApplicationContext(), 3);

        Button localButton = new Button(this);
        GridLayout.LayoutParams paramHeader = new GridLayout.LayoutParams();
        paramHeader.height = DensityUtil.dp2px(getApplicationContext(), 42);
        paramHeader.width = hotItemWidth;
        paramHeader.bottomMargin = padding;
        paramHeader.rightMargin = padding;
        localButton.setLayoutParams(paramHeader);
        localButton.setPadding(paddingLeft, paddingLeft, paddingLeft, paddingLeft);
        localButton.setGravity(Gravity.CENTER);
        localButton.setBackgroundResource(R.drawable.button_selector);
        localButton.setEllipsize(TextUtils.TruncateAt.END);
        localButton.setMaxLines(1);
        localButton.setTextColor(
                getResources().getColor(R.color.black));
        localButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return localButton;
    }

    public void scrollToPosition(int position) {
        ((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back_ib) {
            onBackPressed();
        } else if (id == R.id.title_searchclear_ib) {
            searchText.setText("");
        } else if (id == R.id.ll_gps_location) {
            selectCity(currentCity);
        } else if (id == R.id.header_city_button) {
            City city = (City) v.getTag();
            selectCity(city);
        }
    }

    public void selectCity(City city) {
        // Resolve the key under which the city is kept in the history table
        String code;
        if (!TextUtils.isEmpty(city.code)) {
            code = city.code;
        } else {
            Cursor cursor = dbHelper.getDatabase().query(StringDecoder.decode(new byte[]{}, 202), city.name);
            if (cursor.moveToNext()) {
                code = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 210)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.alias)) {
                Cursor aliasCursor = dbHelper.getDatabase().query(StringDecoder.decode(new byte[]{}, 143), city.alias);
                if (aliasCursor.moveToNext()) {
                    code = aliasCursor.getString(aliasCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 148)));
                    aliasCursor.close();
                } else {
                    code = null;
                }
            } else {
                Cursor keywordCursor = dbHelper.getDatabase().query(TextDecoder.decode(new byte[]{}, 79), city.keyword);
                if (keywordCursor.moveToNext()) {
                    code = keywordCursor.getString(keywordCursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 20)));
                    keywordCursor.close();
                } else {
                    code = null;
                }
            }
        }
        if (code != null) {
            ContentValues values = new ContentValues(2);
            values.put(TextDecoder.decode(new byte[]{}, 85), "" + System.currentTimeMillis());
            // Insert the entry when no existing row was updated
            if (dbHelper.getDatabase().update(StringDecoder.decode(new byte[]{}, 7), 5, values,
                    StringDecoder.decode(new byte[]{}, 137), code) <= 0) {
                values.put(TextDecoder.decode(new byte[]{}, 8), code);
                dbHelper.getDatabase().insert(StringDecoder.decode(new byte[]{}, 51), 5, values);
            }
        }
        EventDispatcher.getDefault().post(city);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, 169), city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSelectIndexItem(String letter) {
        if (TextDecoder.decode(new byte[]{}, 246).equals(letter)) {
            scrollToPosition(0);
            return;
        }

        Integer position = letterPositions.get(letter);
        if (position != null) {
            int p = position;
            scrollToPosition(cityAdapter.getHeaderCount() + p);
        } else {
            for (int i = 0; i < cities.size(); i++) {
                String indexName = cities.get(i).pinyin;
                if (indexName.equals(letter)) {
                    letterPositions.put(letter, i);
                    scrollToPosition(cityAdapter.getHeaderCount() + i);
                    break;
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        City city = (City) parent.getAdapter().getItem(position);
        searchText.setText(city.name);
        selectCity(city);
    }

    public final void updateGpsCity(City city) {
        if (gpsText == null) return;

        if (!locationEnabled) {
            gpsText.setVisibility(View.GONE);
            return;
        }

        gpsText.setVisibility(View.VISIBLE);

        currentCity = city;
        if (city != null) {
            gpsText.setText(city.name);
            gpsLocationText.setVisibility(View.VISIBLE);
            gpsLayout.setOnClickListener(this);
        } else {
            gpsText.setText(getResources().getString(R.string.location_city_lodding));
            gpsLocationText.setVisibility(View.INVISIBLE);
            gpsLayout.setOnClickListener(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        String cityName = event.cityName;

        Cursor cursor = dbHelper.getDatabase().query(TextDecoder.decode(new byte[]{}, 193), cityName);
        List<City> citiesTemp = dbHelper.parseCities(cursor);
        cursor.close();

        if (citiesTemp.size() <= 0) {
            cityName = new StringBuilder(cityName).replace(
                    cityName.length() - 2, cityName.length(),
                    StringDecoder.decode(new byte[]{}, 195)
            ).toString();
            cursor = dbHelper.getDatabase().query(StringDecoder.decode(new byte[]{}, 171), cityName);
            citiesTemp = dbHelper.parseCities(cursor);
            cursor.close();
        }
        updateGpsCity(citiesTemp.size() == 1 ? citiesTemp.get(0) : null);
    }

}
