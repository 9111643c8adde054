// Stand-in for the closed ByteDance DP content SDK: init does nothing and never reports ready.
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPSdk {
    public static void init(Context context, String configName, DPSdkConfig config) {}
}
