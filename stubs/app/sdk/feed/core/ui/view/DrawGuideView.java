// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the first-video swipe guide.
package app.sdk.feed.core.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DrawGuideView extends View {
    public interface Listener {}

    private Listener listener;

    public DrawGuideView(Context context) { super(context); }

    public void setListener(Listener listener) { this.listener = listener; }

    public void show(boolean animate, ViewGroup parent) { parent.addView(this); }
}
