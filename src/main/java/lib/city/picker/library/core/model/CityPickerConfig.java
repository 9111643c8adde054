/*
 * Holds the city picker's settings and carries them in an intent as a Parcelable. The Context
 * constructor fills in defaults and takes both text colors from the black color resource. The
 * Parcel constructor reads the fields back in the same order that writeToParcel wrote them.
 * context is never written to the Parcel, so a config rebuilt from a Parcel has a null context.
 */
package lib.city.picker.library.core.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import lib.city.picker.library.core.R;

/** Looks and data of the city picker, handed to it in the start intent. */
public class CityPickerConfig implements Parcelable {
    public transient Context context;
    public boolean locationEnabled = true;
    public String[] hotCityNames;
    public int hotCount = 12;
    /**
     * titleBgColor holds a color resource id, not a color value, whereas searchTextColor and
     * itemTextColor hold resolved colors.
     */
    public int titleBgColor = R.color.city_title_bg;
    public float searchTextSize = 15;
    public int searchTextColor;
    public int searchBgColor = R.color.city_search_bg;
    /**
     * Holds a drawable resource id.
     */
    public int backIconColor = R.drawable.city_back;
    public int itemTextColor;
    public float sideBarTextSize = 12;
    public boolean translucentStatusBar;
    public String dbName;

    public CityPickerConfig(Context context) {
        this.context = context;
        searchTextColor = ContextCompat.getColor(context, R.color.black);
        itemTextColor = searchTextColor;
    }

    protected CityPickerConfig(Parcel in) {
        // Booleans travel as ints, 1 for true and 0 for false, matching writeToParcel.
        locationEnabled = in.readInt() != 0;
        hotCityNames = in.createStringArray();
        hotCount = in.readInt();
        titleBgColor = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        searchBgColor = in.readInt();
        backIconColor = in.readInt();
        itemTextColor = in.readInt();
        sideBarTextSize = in.readFloat();
        translucentStatusBar = in.readInt() != 0;
        dbName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to these writes, whether adding, removing or reordering, needs the same
        // change in the Parcel constructor, or every later field is read shifted.
        dest.writeInt(locationEnabled ? 1 : 0);
        dest.writeStringArray(hotCityNames);
        dest.writeInt(hotCount);
        dest.writeInt(titleBgColor);
        dest.writeFloat(searchTextSize);
        dest.writeInt(searchTextColor);
        dest.writeInt(searchBgColor);
        dest.writeInt(backIconColor);
        dest.writeInt(itemTextColor);
        dest.writeFloat(sideBarTextSize);
        dest.writeInt(translucentStatusBar ? 1 : 0);
        dest.writeString(dbName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityPickerConfig> CREATOR = new Creator<CityPickerConfig>() {
        @Override
        public CityPickerConfig createFromParcel(Parcel in) {
            return new CityPickerConfig(in);
        }

        @Override
        public CityPickerConfig[] newArray(int size) {
            return new CityPickerConfig[size];
        }
    };
}
