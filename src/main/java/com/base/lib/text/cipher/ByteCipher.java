// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package com.base.lib.text.cipher;

import java.nio.charset.StandardCharsets;

public final class ByteCipher {
    private ByteCipher() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
