// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.text.table.data.store;

import java.nio.charset.StandardCharsets;

public final class StringTable {
    private StringTable() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
