// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): a report event. Nothing is sent anywhere.
package app.sdk.feed.core.content.report;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {
    public final String tag;
    public final String event;
    public final String source;
    public final Map<String, Object> params = new HashMap<>();

    public EventBuilder(String tag, String event, String source, Map<String, String> extras) {
        this.tag = tag;
        this.event = event;
        this.source = source;
        if (extras != null) params.putAll(extras);
    }

    public EventBuilder putString(String key, String value) { params.put(key, value); return this; }

    public EventBuilder putLong(String key, long value) { params.put(key, value); return this; }

    public EventBuilder putInt(String key, int value) { params.put(key, value); return this; }

    public void send() {}
}
