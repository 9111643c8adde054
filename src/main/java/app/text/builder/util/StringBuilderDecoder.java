// Stand-in: decodes nothing; appends the given bytes as text, unchanged, then the value.
package app.text.builder.util;

import java.nio.charset.StandardCharsets;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static StringBuilder appendDecodedTo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }
}
