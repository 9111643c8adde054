// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.strings.builder;

import java.nio.charset.StandardCharsets;

public final class StringOutlines {
    private StringOutlines() {}

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder startWith(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder appendLabeled(byte[] bytes, int key, StringBuilder builder, String value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendTagged(byte[] bytes, int key, StringBuilder builder, String value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String close(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return appendDecoded(bytes, key, builder);
    }
}
