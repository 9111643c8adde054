// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the draw page's settings.
package app.sdk.feed.core.content.settings;

public class DrawConfig {
    public static class Settings {
        public int guideMode;
    }

    private static final DrawConfig INSTANCE = new DrawConfig();

    public final Settings settings = new Settings();

    public static DrawConfig get() { return INSTANCE; }
}
