// Stand-in: decodes nothing; the given bytes are used as text, unchanged.
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import java.nio.charset.StandardCharsets;

public final class MimeTypes {
    private MimeTypes() {}

    public static final class StringBuilderDecoder {
        private StringBuilderDecoder() {}

        /**
         * Reads bytes as UTF-8 text, appends it and then value's string form to builder in place,
         * and returns the builder's whole contents.
         */
        public static String concat(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
        }

        /**
         * Returns the display metrics of the given resources.
         */
        public static DisplayMetrics metrics(byte[] bytes, int key, Resources resources) {
            return resources.getDisplayMetrics();
        }
    }
}
