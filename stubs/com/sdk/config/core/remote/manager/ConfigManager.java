// Stands in for the ad SDK's remote config manager (closed SDK): no config is ever loaded.
package com.sdk.config.core.remote.manager;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Object getConfig() {
        return null;
    }

    public void doUpdate() {
    }
}
