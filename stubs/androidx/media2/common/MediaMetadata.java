// Stand-in for androidx.media2 (no version served by the registry): media metadata with string values.
package androidx.media2.common;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    private final Map<String, String> values;

    MediaMetadata(Map<String, String> values) { this.values = values; }

    public String getString(String key) { return values.get(key); }

    public static final class Builder {
        private final Map<String, String> values = new HashMap<>();

        /**
         * Any key is taken here, even null or a key of a number type, where the media2 builder
         * throws.
         */
        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public MediaMetadata build() { return new MediaMetadata(new HashMap<>(values)); }
    }
}
