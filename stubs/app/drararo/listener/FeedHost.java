// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the page that holds the like button.
package app.drararo.listener;

public class FeedHost {
    public boolean liking;
    public boolean liked;

    public static void resetLikeState(FeedHost host) { host.liking = false; }

    public static void setLiked(FeedHost host, boolean liked) { host.liked = liked; }
}
