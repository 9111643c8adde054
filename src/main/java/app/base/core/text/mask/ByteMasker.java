// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.base.core.text.mask;

import java.nio.charset.StandardCharsets;

public final class ByteMasker {
    private ByteMasker() {}

    public static String unmask(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
