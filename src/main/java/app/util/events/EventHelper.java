// Stand-in for a hidden-string event helper: the event name and first key are the given bytes as text, unchanged.
package app.util.events;

import app.ads.config.remote.EventDispatcher;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class EventHelper {
    private EventHelper() {}

    public static HashMap<String, String> buildArgs(byte[] bytes, int key, String value) {
        HashMap<String, String> args = new HashMap<>();
        args.put(new String(bytes, StandardCharsets.UTF_8), value);
        return args;
    }

    public static void dispatch(byte[] bytes, int key, EventDispatcher dispatcher, HashMap<String, String> args) {
        dispatcher.broadcast(new String(bytes, StandardCharsets.UTF_8), args);
    }
}
