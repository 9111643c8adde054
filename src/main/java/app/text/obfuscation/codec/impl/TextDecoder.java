// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.text.obfuscation.codec.impl;

import java.nio.charset.StandardCharsets;

public final class TextDecoder {
    private TextDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
