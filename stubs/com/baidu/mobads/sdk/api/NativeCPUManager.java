// Stand-in for the closed Baidu Mobads CPU SDK: loads nothing; no content ever arrives.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String msg, int code);
        void onDisLikeAdClick(int reason, String msg);
        void onExitLp();
        void onLpCustomEventCallBack(HashMap<String, Object> map);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
    }

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {}

    public void loadAd(int refresh, int channelId, boolean b) {}
}
