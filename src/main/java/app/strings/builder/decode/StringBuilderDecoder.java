// Stand-in: decodes nothing; appends/returns the given bytes as text, unchanged.
package app.strings.builder.decode;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Builder helpers plus a maker for one-entry maps; the bytes are read as UTF-8 throughout.
 */
public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendTail(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendEnd(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Unlike appendTail and appendEnd, this returns the builder itself, so more appends can
     * follow.
     */
    public static StringBuilder decodeAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Builds a fresh mutable HashMap with one entry keyed by the bytes' text, so callers can add
     * more entries before using it.
     */
    public static Map<String, String> decodeToMap(byte[] bytes, int key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(new String(bytes, StandardCharsets.UTF_8), value);
        return map;
    }
}
