// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.builder.decode;

import java.nio.charset.StandardCharsets;

public final class BuilderDecoder {
    private BuilderDecoder() {}

    /**
     * Appends the UTF-8 text of bytes, then value through StringBuilder.append(Object), so a null
     * value adds the text null; returns the full builder contents.
     */
    public static String appendPair(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Does the same as appendPair.
     */
    public static String appendWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Appends only the bytes' UTF-8 text and returns all builder contents; the builder keeps the
     * addition for later calls.
     */
    public static String completeWith(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finishWith(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
