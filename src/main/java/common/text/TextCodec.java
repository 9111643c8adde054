// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package common.text;

import java.nio.charset.StandardCharsets;

public final class TextCodec {
    private TextCodec() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
