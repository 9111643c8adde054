// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the short-video draw page.
package app.drararo.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.core.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sdk.feed.core.content.dialog.GuideDialog;
import app.sdk.feed.core.content.model.VideoItem;
import app.sdk.feed.core.ui.view.DrawAdapter;
import app.sdk.feed.core.ui.view.DrawGuideView;

public class DraraRoFragment extends Fragment {
    public static class FeedConfig {
        public Map<String, String> extras;
    }

    public static class DrawParams {
        public boolean mIsShowGuide;
    }

    public boolean isReported;
    public VerticalViewPager viewPager;
    public long playStartTime = -1;
    public String cachePlayReason;
    public String tag;
    public FeedConfig feedConfig;
    public int channel;
    public int subChannel;
    public String extraSource;
    public Object pendingGuide;
    public View adView;
    public boolean adLoaded;
    public GuideDialog guideDialog;
    public boolean isDetached;
    public final List<VideoItem> cacheVideos = new ArrayList<>();
    public VideoItem preloadVideo;
    public List<VideoItem> onlineVideos;
    public boolean firstDrawTriggered;
    public DrawParams drawParams;
    public DrawGuideView guideView;
    public View rootView;
    public DrawAdapter drawAdapter;

    public Context getAppContext() { return requireContext().getApplicationContext(); }

    public boolean shouldShowFirstDraw() { return true; }
}
