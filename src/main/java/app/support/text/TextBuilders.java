package app.support.text;

import java.nio.charset.StandardCharsets;

/** Builds text on a StringBuilder. The decoding form is a stand-in: it decodes nothing and appends the given bytes as text, unchanged. */
public final class TextBuilders {
    private TextBuilders() {}

    public static StringBuilder start(String value) {
        return new StringBuilder(value);
    }

    public static String complete(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
