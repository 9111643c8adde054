// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package com.strings.cipher.core.impl;

import java.nio.charset.StandardCharsets;

public final class TextCipher {
    private TextCipher() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
