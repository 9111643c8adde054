/*
 * Turns database cursor rows into City objects and lazily opens the database that supplies them.
 * The constructor stores the context and an optional name. getDatabase builds a
 * TripleDESSupportHelper from those two on its first call, wraps its open helper in a database
 * object, and caches that object. Callers query that object and pass the resulting cursor to
 * parseCities.
 */
package app.city.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oO0oo0o0.ooo0oooo.oOo00O0.oooOOooO;

import oOO00ooO.oO0Ooo.oOo00O0.oooO0oo0;

import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.OO0OOO0_2;
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oO000O0O_2;

import com.app.city.picker.core.helper.TripleDESSupportHelper;
import com.app.city.picker.core.model.City;

import runtime.text.StringDecoder;
import com.runtime.text.codec.bytes.ByteStringDecoder;

public class CityDao {
	public Context context;
	public oOO00ooO.oO0Ooo.oOo00O0.oOo00O0 database;
	/**
	 * Stays null when the constructor gets an empty or null name; getDatabase passes it to the
	 * helper either way.
	 */
	public String dbName;

	static {
		StringDecoder.decode(new byte[]{}, 202);
	}

	public CityDao(Context context, String dbName) {
		this.context = context;
		if(!TextUtils.isEmpty(dbName)){
			this.dbName = dbName;
		}
	}

	/**
	 * Reads forward from the cursor's current position with moveToNext, so rows already passed are
	 * skipped. It does not close the cursor; the caller must. An empty cursor gives an empty list,
	 * sized up front from getCount.
	 */
	public final List<City> parseCities(Cursor cursor) {
		List<City> cities = new ArrayList<>(cursor.getCount());
		while(cursor.moveToNext()) {
			String cityName=cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 93)));
			String cityId=cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 189)));
			String pinyin=cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 54)));
			String pinyinshort=cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 237)));
			String code=cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 54)));
			String firstPY=cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 104)));
			String hot=cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 79)));
			String level=cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 192)));
			
			City city = new City();
			city.name = cityName;
			city.cityId = cityId;
			city.pinyin = pinyin;
			city.pinyinShort = pinyinshort;
			city.code = code;
			city.firstPY = firstPY;
			// True only when the stored string equals the decoded constant; a null column value
			// gives false, because equals(null) is false.
			city.hot = ByteStringDecoder.decode(new byte[]{}, 196).equals(hot);
			
			cities.add(city);
		}
		return cities;
	}

	/**
	 * Caches its result, so every call after the first returns the same wrapper. The context and
	 * dbName in effect at that first call are the ones used.
	 */
	public final oOO00ooO.oO0Ooo.oOo00O0.oOo00O0 getDatabase(){
		if(database != null){
			return database;
		}
		oooO0oo0.oooOOooO logger = oooO0oo0.oOo00O0;
		OO0OOO0_2<Object, Object> transformer = oooO0oo0.oooO0oo0;
		
		TripleDESSupportHelper helper = new TripleDESSupportHelper(context, dbName, 2);
		
		oooOOooO openHelper = helper.openHelper;
		oO000O0O_2 scheduler = oo0o0oo0.oOo00O0.oOo00O0.oOOo0OOo.oOo00O0.oooOOooO_3;
		
		
		database = new oOO00ooO.oO0Ooo.oOo00O0.oOo00O0(openHelper, logger, scheduler, transformer);
		return database;
	}


}
