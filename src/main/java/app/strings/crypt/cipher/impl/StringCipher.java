// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.strings.crypt.cipher.impl;

import java.nio.charset.StandardCharsets;

public final class StringCipher {
    private StringCipher() {}

    public static String decrypt(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
