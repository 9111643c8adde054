package app.ads.errors;

import net.qandroidxh.mffctsccl.R;

/** The view ids that the feed and lock screen pages look up (the feed library's R.id under its callers' name). */
public final class FeedViewIds {
    public static final int container = R.id.container;
}
