package app.support.tracking.helpers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.ads.config.remote.EventDispatcher;

/** Event argument maps and sending. The decoding form is a stand-in: it decodes nothing and takes the given bytes as text, unchanged. */
public final class MimeTypes {
    private MimeTypes() {}

    public static HashMap<String, String> createArgs(byte[] bytes, int key, String value) {
        return new HashMap<>();
    }

    public static void dispatch(byte[] bytes, int key, EventDispatcher dispatcher, Map<String, String> args) {
        dispatcher.onEventWithParams(new String(bytes, StandardCharsets.UTF_8), args);
    }
}
