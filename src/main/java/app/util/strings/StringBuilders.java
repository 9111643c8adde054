package app.util.strings;

import java.nio.charset.StandardCharsets;

/** Builds text on a StringBuilder. The decoding form is a stand-in: it decodes nothing and appends the given bytes as text, unchanged. */
public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder builderOf(String value) {
        return new StringBuilder(value);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
