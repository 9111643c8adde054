// Stand-in: decodes nothing; appends the given bytes as text, unchanged, and returns the text.
package app.util.string.format;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
