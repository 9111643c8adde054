// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): whether the first video was drawn, kept in preferences.
package app.sdk.feed.core.content.storage;

import android.content.SharedPreferences;

public class FirstDrawState {
    public static volatile FirstDrawState instance;

    public static class Prefs {
        public SharedPreferences sharedPreferences;
    }

    public boolean hasDrawnVideo;
    public final Prefs prefs = new Prefs();
}
