// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): an item's data.
package app.sdk.feed.core.content.model;

public class ItemData {
    public String id;
}
