// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.text.builder.codec;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import java.nio.charset.StandardCharsets;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    /**
     * Starts a fresh builder holding the bytes read as UTF-8, for appendTo and finish to extend.
     */
    public static StringBuilder builderFor(byte[] bytes, int key, View view) {
        return new StringBuilder(new String(bytes, StandardCharsets.UTF_8));
    }

    /**
     * Returns the builder for chaining: bytes "n=" and value 3 on an empty builder leave "n=3".
     */
    public static StringBuilder appendTo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Returns all the builder's text, earlier appends included, as a String.
     */
    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static DisplayMetrics metricsOf(byte[] bytes, int key, Resources resources) {
        return resources.getDisplayMetrics();
    }
}
