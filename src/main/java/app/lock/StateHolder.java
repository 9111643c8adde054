/*
 * Shared holder of status flags, created lazily by getInstance. Three flags are AtomicBoolean and
 * read through isAlive, isBusy and isLoading; ready is a volatile boolean and lastUpdate a plain
 * long.
 */
package app.lock;

import java.util.concurrent.atomic.AtomicBoolean;

public class StateHolder {
    public static StateHolder instance;
    /**
     * Stays 0 until a caller assigns it; no method here touches it.
     */
    public long lastUpdate = 0;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public volatile boolean ready = false;
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public final AtomicBoolean aliveState = new AtomicBoolean(false);

    public StateHolder() {
        // Two flags are allocated here but never stored.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
    
    /**
     * Creates the holder on the first call and returns that same object afterwards.
     */
    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }
    
    public boolean isAlive() {
        return aliveState.get();
    }

    public boolean isBusy() {
        return busy.get();
    }
    
    public boolean isLoading() {
        return loading.get();
    }
}
