// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the like button's listener.
package app.sdk.feed.core.ui.view.like;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

public interface LikeListener {
    void onLike(DPLikeButton likeButton);

    void onLikeCancel(DPLikeButton likeButton);
}
