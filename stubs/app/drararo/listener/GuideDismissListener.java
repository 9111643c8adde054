// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the guide dialog's dismiss listener.
package app.drararo.listener;

import android.content.DialogInterface;

public class GuideDismissListener implements DialogInterface.OnDismissListener {
    public final PlayReportListener listener;

    public GuideDismissListener(PlayReportListener listener) { this.listener = listener; }

    @Override
    public void onDismiss(DialogInterface dialog) {}
}
