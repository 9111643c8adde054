// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.guard.text.codec.core;

import java.nio.charset.StandardCharsets;

public final class TextCodec {
    private TextCodec() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
