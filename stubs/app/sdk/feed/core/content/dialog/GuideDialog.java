// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the swipe guide dialog.
package app.sdk.feed.core.content.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public class GuideDialog extends Dialog {
    public DialogInterface.OnDismissListener dismissListener;
    public boolean fullScreen;
    public boolean hasVideo;

    public GuideDialog(Activity activity) { super(activity); }

    public void setFullScreen(boolean fullScreen) { this.fullScreen = fullScreen; }

    public void setHasVideo(boolean hasVideo) { this.hasVideo = hasVideo; }
}
