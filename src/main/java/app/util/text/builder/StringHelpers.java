// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.text.builder;

import java.nio.charset.StandardCharsets;

public final class StringHelpers {
    private StringHelpers() {}

    /**
     * Returns a new builder that starts with text. A null text throws NullPointerException.
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /**
     * Does the same, then appends the one char, so ("ab", 'c') gives a builder holding "abc".
     */
    public static StringBuilder builderWithChar(String text, char c) {
        return new StringBuilder(text).append(c);
    }

    /**
     * Appends the bytes, read as UTF-8, and returns the builder's full content.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
