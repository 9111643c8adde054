// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.common.text.codec.internal;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {
    private ByteStringDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
