// Stand-in: decodes nothing; the outlined calls run with the given bytes as text, unchanged.
package app.common.bridge.codec.core;

import app.navigation2.Reporter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class EncodedCalls {
    private EncodedCalls() {}

    public static Map<String, String> createParams(byte[] bytes, int key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(new String(bytes, StandardCharsets.UTF_8), value);
        return params;
    }

    public static void dispatch(byte[] bytes, int key, Reporter reporter, Map<String, String> params) {
        reporter.reportWithParams(new String(bytes, StandardCharsets.UTF_8), params);
    }
}
