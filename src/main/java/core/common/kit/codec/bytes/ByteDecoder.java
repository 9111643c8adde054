// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package core.common.kit.codec.bytes;

import java.nio.charset.StandardCharsets;

public final class ByteDecoder {
    private ByteDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
