// Stand-in for the closed secure-preferences SDK (app.core.sdk...SecurePrefsProvider): keeps values in memory only.
package app.core.sdk.base.storage.secure.prefs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SecurePrefsProvider {
    private static final SecurePrefsProvider INSTANCE = new SecurePrefsProvider();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static SecurePrefsProvider getInstance() {
        return INSTANCE;
    }

    public Result put(String key, Object value) {
        values.put(key, value);
        return new Result(value);
    }

    public Result get(String key) {
        return new Result(values.get(key));
    }

    public static final class Result {
        private final Object value;

        Result(Object value) {
            this.value = value;
        }

        public Object await() {
            return value;
        }
    }
}
