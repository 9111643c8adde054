// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.security.strings;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
