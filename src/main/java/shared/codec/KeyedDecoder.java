// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package shared.codec;

import java.nio.charset.StandardCharsets;

public final class KeyedDecoder {
    private KeyedDecoder() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
