// Stands in for the ad SDK's manager (com.adsdk, closed; no registry serves it): no ad config is ever loaded and
// the sound switch is only kept.
package com.adsdk.core.ads.manager;

import java.util.List;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private boolean soundEnabled;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return null;
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public static class Config {
        private List<Object> items;

        public List<Object> getItems() {
            return items;
        }
    }
}
