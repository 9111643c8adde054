// Stand-in: the method name is hidden (empty bytes); answers the resources' display metrics.
package protect.reflect.calls;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ReflectiveCalls {
    private ReflectiveCalls() {}

    public static DisplayMetrics metricsOf(byte[] bytes, int key, Resources resources) {
        return resources.getDisplayMetrics();
    }
}
