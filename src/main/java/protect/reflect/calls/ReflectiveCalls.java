// Stand-in: the hidden reflective call (its method name is in the empty bytes) is made directly.
package protect.reflect.calls;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ReflectiveCalls {
    private ReflectiveCalls() {}

    public static DisplayMetrics metricsOf(byte[] bytes, int key, Resources resources) {
        return resources.getDisplayMetrics();
    }
}
