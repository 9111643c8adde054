// Stands in for the vimedia analytics SDK (closed): events are dropped.
package com.vimedia.tj;

import android.content.Context;
import java.util.Map;

public class TJManager {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String event, Map<String, String> params) {
    }
}
