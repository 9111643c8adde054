// Stand-in: decodes nothing; the given bytes are taken as text, unchanged (event names and parameter keys).
package app.util.params.codec;

import app.ads.config.remote.EventDispatcher;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class StringBuilderDecoder {
    private StringBuilderDecoder() {}

    /**
     * Builds a new map with one entry. Its key is the bytes read as UTF-8 text, and its value is
     * value, which HashMap also keeps when it is null.
     */
    public static HashMap<String, String> createParamMap(byte[] bytes, int key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(new String(bytes, StandardCharsets.UTF_8), value);
        return map;
    }

    /**
     * Forwards to createParamMap and gives the same result.
     */
    public static HashMap<String, String> newParamMap(byte[] bytes, int key, String value) {
        return createParamMap(bytes, key, value);
    }

    /**
     * Reports an event through dispatcher.onEventWithParams. The event is named by the bytes read
     * as UTF-8, and params is passed on as given.
     */
    public static void dispatchEvent(byte[] bytes, int key, EventDispatcher dispatcher, HashMap<String, String> params) {
        dispatcher.onEventWithParams(new String(bytes, StandardCharsets.UTF_8), params);
    }

    /**
     * Forwards to dispatchEvent unchanged.
     */
    public static void sendEvent(byte[] bytes, int key, EventDispatcher dispatcher, HashMap<String, String> params) {
        dispatchEvent(bytes, key, dispatcher, params);
    }
}
