// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package sdk.base.ui.text.codec;

import java.nio.charset.StandardCharsets;

public final class ByteCipher {
    private ByteCipher() {}

    public static String xor(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
