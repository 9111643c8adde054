/*
 * Republishes drawable ids from the R class in this package, so popup scene code can name its
 * icons through NewsTypes. Each field holds the same value as the R.drawable field it is set from.
 */
package app.ads.errors;

import net.qandroidxh.mffctsccl.R;

/** The icons of the popup scenes (the news library's R.drawable under its callers' name). */
public final class NewsTypes {
    /**
     * Field names keep the drawable resource names as they are, prefixes included, so each field
     * maps to exactly one drawable resource.
     */
    public static final int news_icon_scenes_power_reminder_w = R.drawable.news_icon_scenes_power_reminder_w;
    public static final int news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj;
    public static final int news_tp_pop_power_out = R.drawable.news_tp_pop_power_out;
    public static final int img_pop_phone_screen = R.drawable.img_pop_phone_screen;
    public static final int news_tp_pop_power_in = R.drawable.news_tp_pop_power_in;
    public static final int news_tp_pop_wifi = R.drawable.news_tp_pop_wifi;
    public static final int news_tp_pop_sjncbz = R.drawable.news_tp_pop_sjncbz;
    public static final int news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm;
    public static final int news_tp_pop_wifi_disconnect = R.drawable.news_tp_pop_wifi_disconnect;
    public static final int news_icon_pop_qq = R.drawable.news_icon_pop_qq;
}
