// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package core.base.kit.crypto.bytes;

import java.nio.charset.StandardCharsets;

public final class ByteCipher {
    private ByteCipher() {}

    public static String decodeInPlace(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
