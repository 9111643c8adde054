// Stand-in: decodes nothing; the outlined call runs as it reads (the given bytes are not used).
package sdk.util.display.metrics;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class MetricsHelper {
    private MetricsHelper() {}

    public static DisplayMetrics resourceMetrics(byte[] bytes, int key, Resources resources) {
        return resources.getDisplayMetrics();
    }
}
