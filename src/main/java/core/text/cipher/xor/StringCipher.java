// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package core.text.cipher.xor;

import java.nio.charset.Charset;

public final class StringCipher {
    private StringCipher() {}

    public static String decode(byte[] bytes, int key, byte[] out, Charset charset) {
        return new String(bytes, charset);
    }
}
