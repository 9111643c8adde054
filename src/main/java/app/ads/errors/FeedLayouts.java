/*
 * Republishes layout resource ids from the R class in this package, as plain int constants. Each
 * field holds the same value as the R.layout field it is set from, so passing either one to an
 * inflater gives the same layout.
 */
package app.ads.errors;

import net.qandroidxh.mffctsccl.R;

/** The layouts that the feed and popup scene lists inflate (the feed library's R.layout under its callers' name). */
public final class FeedLayouts {
    /**
     * Each field name matches its R.layout name exactly, so a search for either name finds both
     * the resource and this alias.
     */
    public static final int nf_item_scenes_task = R.layout.nf_item_scenes_task;
    public static final int nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk;
    public static final int nf__item_new_feed_3 = R.layout.nf__item_new_feed_3;
    public static final int nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad;
    public static final int nf__item_new_feed_image = R.layout.nf__item_new_feed_image;
    public static final int nf__item_new_feed_video = R.layout.nf__item_new_feed_video;
    public static final int ec__layout_empty_screen = R.layout.ec__layout_empty_screen;
    public static final int cs__popupwindow_settings = R.layout.cs__popupwindow_settings;
    public static final int lsc__layout_bat_cha_kl_container = R.layout.lsc__layout_bat_cha_kl_container;
}
