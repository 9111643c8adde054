// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the report fields named from the page's channel.
package app.base.log.util;

import app.sdk.feed.core.content.model.VideoItem;

public final class ReportHelper {
    private ReportHelper() {}

    public static String categoryName(int channel, int subChannel) { return ""; }

    public static String enterFrom(VideoItem item, int channel, int subChannel) { return ""; }

    public static String listEntrance(int channel, int subChannel) { return ""; }

    public static String sceneType(int channel) { return ""; }

    public static String componentType(int channel) { return ""; }
}
