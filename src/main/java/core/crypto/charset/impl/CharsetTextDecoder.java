// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package core.crypto.charset.impl;

import java.nio.charset.Charset;

public final class CharsetTextDecoder {
    private CharsetTextDecoder() {}

    public static String decode(byte[] bytes, int key, byte[] out, Charset charset) {
        return new String(bytes, charset);
    }
}
