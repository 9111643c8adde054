// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the swipe guide's listener.
package app.drararo.listener;

import app.sdk.feed.core.ui.view.DrawGuideView;

public class GuideShowListener implements DrawGuideView.Listener {
    public final PlayReportListener listener;

    public GuideShowListener(PlayReportListener listener) { this.listener = listener; }
}
