// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.text.codec.core.xor;

import java.nio.charset.StandardCharsets;

public final class XorStrings {
    private XorStrings() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
