// Stand-in for the closed ByteDance DP content SDK: news widget parameters.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    public static DPWidgetNewsParams obtain() { return new DPWidgetNewsParams(); }
    public DPWidgetNewsParams allowDetailShowLock(boolean b) { return this; }
    public DPWidgetNewsParams listener(IDPNewsListener l) { return this; }
}
