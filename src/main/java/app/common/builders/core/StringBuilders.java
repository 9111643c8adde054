package app.common.builders.core;

import java.nio.charset.StandardCharsets;

/** Finishes the text of a StringBuilder. The decoding form is a stand-in: it decodes nothing and appends the given bytes as text, unchanged. */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
