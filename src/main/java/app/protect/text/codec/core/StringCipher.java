// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.protect.text.codec.core;

import java.nio.charset.StandardCharsets;

public final class StringCipher {
    private StringCipher() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
