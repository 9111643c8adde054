// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package support.strings;

import java.nio.charset.StandardCharsets;

public final class DecodeUtil {
    private DecodeUtil() {}

    public static String decodeString(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
