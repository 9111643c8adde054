// Stand-in for an outlined view call behind a hidden-string key: sets whether the view takes clicks.
package app.support.view;

import android.view.View;

public final class AppStyles {
    private AppStyles() {}

    public static void setViewEnabled(byte[] bytes, int key, View view, boolean clickable) {
        view.setClickable(clickable);
    }
}
