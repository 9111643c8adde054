package app.ads.errors;

import net.qandroidxh.mffctsccl.R;

/** The styles that the lock screen's dialogs use (the library's R.style under its callers' name). */
public final class FeedStyles {
    public static final int Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert;

    private FeedStyles() {}
}
