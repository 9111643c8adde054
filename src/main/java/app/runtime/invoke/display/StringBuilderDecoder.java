// Stand-in: decodes nothing; the outlined call runs as it reads (the given bytes are not used).
package app.runtime.invoke.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static DisplayMetrics getDisplayMetrics(byte[] bytes, int key, Resources resources) {
        return resources.getDisplayMetrics();
    }
}
