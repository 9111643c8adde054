// Stand-in for the closed libVigame H5 SDK's WbTallaRa: the SDK is not loaded here, so opening its page shows
// nothing and calls no callback; ad results handed back are dropped.
package com.libVigame.draw;

import android.app.Activity;
import java.util.Map;

public class WbTallaRa {
    public interface oOo00O0 {
        void oooO0oo0();

        void o0ooo00O(String url, int width, int height, int x, int y);

        void oOo00O0(String name, Map<String, String> data);

        void oooOOooO(String id);

        boolean oO0O0OOo(String id);

        void oOO00ooO(String id);
    }

    public WbTallaRa(Activity activity) {
    }

    public void openTallaRa(Activity activity, boolean landscape, oOo00O0 callback) {
    }

    public void returnAdResult(String type, int result, String id) {
    }
}
