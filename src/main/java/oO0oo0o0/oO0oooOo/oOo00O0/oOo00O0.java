package oO0oo0o0.oO0oooOo.oOo00O0;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The app's local broadcaster under its obfuscated name: oOo00O0(context) gets it, oooO0oo0 sends. */
public final class oOo00O0 {
    private final LocalBroadcastManager manager;

    private oOo00O0(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static oOo00O0 oOo00O0(Context context) {
        return new oOo00O0(LocalBroadcastManager.getInstance(context));
    }

    public boolean oooO0oo0(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
