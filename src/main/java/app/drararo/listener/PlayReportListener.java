/*
 * Handles play reporting and guide behaviour for a vertical video feed by reading and writing
 * fields of the fragment it holds. Once the fragment's reported flag is set, further play reports
 * are skipped. A video's source label comes from which of the fragment's cached, preloaded or
 * online lists holds it. Scrolling, the guide dialog and the first-draw guide each check the
 * fragment's page, dialog or view first, and item data is swapped in by matching id.
 */
package app.drararo.listener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.core.view.VerticalViewPager;

import java.util.Map;

import app.sdk.feed.core.content.report.EventBuilder;
import app.sdk.feed.core.content.model.ItemData;
import app.sdk.feed.core.content.model.VideoItem;
import app.sdk.feed.core.ui.view.DrawAdapter;
import app.sdk.feed.core.ui.view.DrawGuideView;
import app.sdk.feed.core.content.storage.FirstDrawState;
import app.sdk.feed.core.content.settings.DrawConfig;
import app.sdk.feed.core.content.dialog.GuideDialog;
import app.base.log.util.ReportHelper;

// 播放上报
public class PlayReportListener implements ClickLambdaFunction.ReportCallback {

    public final DraraRoFragment fragment;

    public PlayReportListener(DraraRoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sends one play event for the first page, timed from the fragment's start time, then marks
     * the fragment reported.
     */
    public void reportVideoPlay(Object o) {
        if (fragment.isReported) {
            return;
        }
        // Only page 0 with a positive start time is reported. A start at 1000 ms and a call at
        // 3500 ms gives a duration of 2500.
        if (fragment.viewPager.getCurrentItem() == 0 && fragment.playStartTime > 0) {
            long duration = System.currentTimeMillis() - fragment.playStartTime;
            VideoItem videoItem = null;
            String videoPlayType = "other";
            if (o instanceof VideoItem) {
                videoItem = (VideoItem) o;
                videoPlayType = getVideoSource(videoItem);
            }
            // The fragment's cache reason is sent only for cached videos; every other source sends
            // the literal string null.
            String cachePlayReason = "cache_video".equals(videoPlayType) ? fragment.cachePlayReason : "null";
            String position = "detail";
            String tag = fragment.tag;
            Map<String, String> extras = fragment.feedConfig != null ? fragment.feedConfig.extras : null;
            int channel = fragment.channel;
            int subChannel = fragment.subChannel;

            if (o != null) {
                String eventName = "video_play_draw_first";
                // Feed type defaults to ads for non-video items. A live video is live, a video
                // that is not an ad is video, and an ad video stays ads.
                String feedType = "ads";
                boolean isVideo = videoItem != null;
                if (isVideo) {
                    if (videoItem.isLive()) {
                        feedType = "live";
                    } else if (!videoItem.isAd()) {
                        feedType = "video";
                    }
                }
                String categoryName = ReportHelper.categoryName(channel, subChannel);
                String enterFrom = ReportHelper.enterFrom(videoItem, channel, subChannel);
                String listEntrance = ReportHelper.listEntrance(channel, subChannel);
                EventBuilder eventBuilder = new EventBuilder(tag, eventName, fragment.extraSource, extras);
                // Non-video items report zero ids and group source, and omit category_server.
                eventBuilder.putLong("group_id", videoItem != null ? videoItem.groupId : 0);
                eventBuilder.putLong("item_id", videoItem != null ? videoItem.itemId : 0);
                eventBuilder.putString("feed_type", feedType);
                eventBuilder.putInt("group_source", videoItem != null ? videoItem.groupSource : 0);
                eventBuilder.putString("category_name", categoryName);
                eventBuilder.putString("enter_from", enterFrom);
                eventBuilder.putString("position", position);
                eventBuilder.putLong("duration", duration);
                eventBuilder.putString("list_entrance", listEntrance);
                eventBuilder.putString("video_play_type", videoPlayType);
                eventBuilder.putString("cache_play_reason", cachePlayReason);
                eventBuilder.putString("scene_type", ReportHelper.sceneType(channel));
                eventBuilder.putString("component_type", ReportHelper.componentType(channel));
                if (videoItem != null) {
                    eventBuilder.putString("category_server", videoItem.categoryServer);
                }
                eventBuilder.send();
            }
        }

        // Runs on every path past the first guard, even when nothing was sent. While the flag
        // stays set, later calls stop at that guard.
        fragment.playStartTime = -1;
        fragment.isReported = true;
    }

    /**
     * Advances one page only when no pending guide, loaded ad, visible dialog or detached state
     * blocks it.
     */
    public void autoScrollNext(boolean isManualClick) {
        if (fragment.pendingGuide != null) {
            return;
        }
        if (fragment.adView != null && fragment.adLoaded) {
            return;
        }
        if (fragment.guideDialog != null && fragment.guideDialog.isShowing()) {
            return;
        }
        if (fragment.isDetached) {
            return;
        }

        // Guide mode 1 lets automatic calls scroll like manual clicks; under any other mode only
        // manual clicks scroll.
        boolean isManual = isManualClick || DrawConfig.get().settings.guideMode == 1;
        if (!isManual) {
            return;
        }
        VerticalViewPager viewPager = fragment.viewPager;
        if (viewPager == null) {
            return;
        }
        if (viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // On the last page, e.g. current 4 of count 5, pos becomes 5 and no scroll happens.
        int pos = viewPager.getCurrentItem() + 1;
        if (pos < count) {
            viewPager.o0oooOoO(pos, true);
        }
    }

    /**
     * Does nothing while a dialog is showing. Otherwise it replaces the fragment's dialog with a
     * new one whose dismiss callback returns to this listener.
     */
    public void showGuideDialog(View view, VideoItem videoItem) {
        if (fragment.guideDialog != null && fragment.guideDialog.isShowing()) {
            return;
        }
        Activity activity = fragment.getActivity();
        fragment.guideDialog = new GuideDialog(activity);
        fragment.guideDialog.dismissListener = new GuideDismissListener(this);
        // Channel 2 gets a dialog that is not full screen; all other channels are full screen.
        fragment.guideDialog.setFullScreen(fragment.channel != 2);
        fragment.guideDialog.setHasVideo(videoItem != null);
        fragment.guideDialog.show();
    }

    /**
     * Checks run in order: an invalid item is other, an external one is outside_video, then cache
     * beats preload and preload beats the online list. Needs a non-null item.
     */
    public String getVideoSource(VideoItem videoItem) {
        if (!videoItem.isValid()) {
            return "other";
        } else if (!videoItem.isExternal) {
            if (fragment.cacheVideos.contains(videoItem)) {
                return "cache_video";
            } else if (fragment.preloadVideo == videoItem) {
                return "preload_video";
            } else if (fragment.onlineVideos != null && fragment.onlineVideos.contains(videoItem)) {
                return "outside_video";
            } else {
                return "online_video";
            }
        }
        return "outside_video";
    }

    public Context getContext() {
        // Falls back to the application context when the fragment has no activity.
        return fragment.getActivity() == null ? fragment.getAppContext() : fragment.getActivity();
    }

    public void showFirstDrawGuide() {
        fragment.firstDrawTriggered = true;
        VerticalViewPager viewPager = fragment.viewPager;
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            if (!fragment.shouldShowFirstDraw()) {
                return;
            }
            // lazily create the shared state instance
            if (FirstDrawState.instance == null) {
                synchronized (FirstDrawState.class) {
                    if (FirstDrawState.instance == null) {
                        FirstDrawState.instance = new FirstDrawState();
                    }
                }
            }
            FirstDrawState state = FirstDrawState.instance;
            // The old value is captured before the flag is set, so this call can still show the
            // guide while later calls see true.
            boolean hasDrawnVideo = state.hasDrawnVideo;
            if (!hasDrawnVideo) {
                state.hasDrawnVideo = true;
                state.prefs.sharedPreferences.edit().putBoolean("has_draw_video", true).apply();
            }
            // Null draw params mean the guide is shown; otherwise their guide flag decides.
            if (!hasDrawnVideo && (fragment.drawParams == null || fragment.drawParams.mIsShowGuide)) {
                try {
                    // An existing guide view is kept. Any exception while building or showing it
                    // is swallowed, leaving the feed without a guide.
                    if (fragment.guideView == null) {
                        fragment.guideView = new DrawGuideView(fragment.getAppContext());
                        fragment.guideView.setListener(new GuideShowListener(this));
                        fragment.guideView.show(true, (ViewGroup) fragment.rootView);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Replaces the item data of the first adapter video whose item data id equals the given
     * non-empty id. An empty id or no match changes nothing, and exceptions are swallowed.
     */
    public void updateItemData(ItemData itemData) {
        try {
            DrawAdapter adapter = fragment.drawAdapter;
            if (adapter == null) {
                return;
            }
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                Object o = fragment.drawAdapter.getItem(i);
                if (o instanceof VideoItem) {
                    VideoItem videoItem = (VideoItem) o;
                    if (videoItem.itemData == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(itemData.id)
                            && itemData.id.equals(videoItem.itemData.id)) {
                        videoItem.itemData = itemData;
                        return;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
