// Stand-in for the closed ByteDance DP content SDK: init settings.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean result);
    }

    public static class Builder {
        public Builder debug(boolean b) { return this; }
        public Builder needInitAppLog(boolean b) { return this; }
        public Builder initListener(InitListener l) { return this; }
        public DPSdkConfig build() { return new DPSdkConfig(); }
    }
}
