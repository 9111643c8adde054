// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.core.text.codec.table;

import java.nio.charset.StandardCharsets;

public final class DictionaryEntry {
    private DictionaryEntry() {}

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
