// Stand-in for the decoder helper: decodes nothing; it returns the given bytes as text, unchanged.
package guard.helper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class DecodeHelper {
    private DecodeHelper() {}

    /** An event's parameter map holding [value] under the key the bytes give. */
    public static Map<String, String> paramsOf(byte[] bytes, int key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(new String(bytes, StandardCharsets.UTF_8), value);
        return params;
    }

    /** Reports the event the bytes name, with [params]. */
    public static void reportEvent(byte[] bytes, int key, stat.event.EventReporter reporter, Map<String, String> params) {
        reporter.report(new String(bytes, StandardCharsets.UTF_8), params);
    }
}
