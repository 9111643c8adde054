// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.common.text.builder;

import java.nio.charset.StandardCharsets;

public final class MimeTypes {
    private MimeTypes() {}

    /**
     * Appends the bytes read as UTF-8, then value's string form, to builder. It returns builder's
     * whole text, including anything the builder held before.
     */
    public static String appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Same steps as appendInt.
     */
    public static String appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
