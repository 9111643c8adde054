// Stand-in for the closed ByteDance DP content SDK: news widget callbacks (never called).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {}
    public void onDPNewsItemClick(Map<String, Object> map) {}
    public void onDPNewsDetailEnter(Map<String, Object> map) {}
    public void onDPNewsDetailExit(Map<String, Object> map) {}
    public void onDPVideoPlay(Map<String, Object> map) {}
}
