package app.strings.outline.calls;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.ads.config.remote.EventDispatcher;

/** Event argument maps and sending. The decoding form is a stand-in: it decodes nothing and takes the given bytes as text, unchanged. */
public final class OutlinedCalls {
    private OutlinedCalls() {}

    public static HashMap<String, String> argsFrom(byte[] bytes, int key, String value) {
        return new HashMap<>();
    }

    public static HashMap<String, String> argsOf(byte[] bytes, int key, String value) {
        return new HashMap<>();
    }

    public static void send(byte[] bytes, int key, EventDispatcher tracker, Map<String, String> params) {
        tracker.onEventWithParams(new String(bytes, StandardCharsets.UTF_8), params);
    }

    public static String finishString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
