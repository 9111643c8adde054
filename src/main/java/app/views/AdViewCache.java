package app.views;

/** Holder of the tagged logger base used by the ad storage helpers. */
public final class AdViewCache {
    private AdViewCache() {
    }

    public abstract static class TaggedLogger {
        public abstract String getTag();

        public void log(String label, String msg) {
            android.util.Log.d(getTag(), label + msg);
        }
    }
}
