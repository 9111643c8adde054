// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.strings.builder.codec;

import java.nio.charset.StandardCharsets;

/**
 * Static helpers that add text read from bytes as UTF-8 to the caller's StringBuilder. The append
 * methods return that same builder so calls can be chained. The build methods return the builder's
 * finished String.
 */
public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    /**
     * With builder "n=", bytes "x" and value 3, the builder becomes "n=x3".
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, int value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * A null value appends the text "null", as StringBuilder.append(Object) does.
     */
    public static StringBuilder appendValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, String value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * All three String-returning methods here do the same thing, and each changes the builder
     * before converting it.
     */
    public static String buildWithClosing(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String buildWithSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder(value);
    }

    public static String build(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
