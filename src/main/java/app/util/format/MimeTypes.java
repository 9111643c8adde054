// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.format;

import java.nio.charset.StandardCharsets;

public final class MimeTypes {
    private MimeTypes() {}

    /**
     * Appends the UTF-8 text of bytes and then value to builder, returning all it holds; value
     * goes in through its string form whatever its type.
     */
    public static String decodeAppendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Identical steps to decodeAppendInt.
     */
    public static String decodeAppendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
