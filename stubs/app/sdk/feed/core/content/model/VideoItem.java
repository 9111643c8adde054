// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): a video (or live, or ad) item of the draw feed.
package app.sdk.feed.core.content.model;

public class VideoItem {
    public long groupId;
    public long itemId;
    public int groupSource;
    public String categoryServer;
    public boolean isExternal;
    public boolean live;
    public boolean ad;
    public ItemData itemData;

    public boolean isLive() { return live; }

    public boolean isAd() { return ad; }

    public boolean isValid() { return groupId > 0; }
}
