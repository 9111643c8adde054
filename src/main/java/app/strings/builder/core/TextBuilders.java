// Stand-in: decodes nothing; starts a builder with the given bytes as text, unchanged.
package app.strings.builder.core;

import java.nio.charset.StandardCharsets;

public final class TextBuilders {
    private TextBuilders() {}

    public static StringBuilder newBuilder(byte[] bytes, int key, Object target) {
        return new StringBuilder(new String(bytes, StandardCharsets.UTF_8));
    }
}
