// Stand-in: decodes nothing; the outlined calls run with the given bytes as text, unchanged.
package app.shared.event.helper;

import app.navigation2.Reporter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class EventHelper {
    private EventHelper() {}

    public static Map<String, String> newParams(byte[] bytes, int key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(new String(bytes, StandardCharsets.UTF_8), value);
        return params;
    }

    public static String decodeString(byte[] bytes, int key, byte[] chained, java.nio.charset.Charset charset) {
        return new String(bytes, charset);
    }

    public static void dispatch(byte[] bytes, int key, Reporter reporter, Map<String, String> params) {
        reporter.reportWithParams(new String(bytes, StandardCharsets.UTF_8), params);
    }
}
