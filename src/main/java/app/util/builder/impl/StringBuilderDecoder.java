// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.util.builder.impl;

import java.nio.charset.StandardCharsets;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
