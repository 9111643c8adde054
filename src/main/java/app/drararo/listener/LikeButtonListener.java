/*
 * Turns like-button callbacks into host updates: each callback resets the host's like state, then
 * stores whether the item is now liked.
 */
package app.drararo.listener;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.sdk.feed.core.ui.view.like.LikeListener;

// 点赞按钮事件
public class LikeButtonListener implements LikeListener {

    public final FeedHost host;

    public LikeButtonListener(FeedHost host) {
        this.host = host;
    }

    @Override
    public void onLikeCancel(DPLikeButton likeButton) {
        // Cancel stores false; onLike below stores true.
        FeedHost.resetLikeState(host);
        FeedHost.setLiked(host, false);
    }

    @Override
    public void onLike(DPLikeButton likeButton) {
        FeedHost.resetLikeState(host);
        FeedHost.setLiked(host, true);
    }
}
