// Stand-in for the closed Baidu Mobads CPU SDK: permission switches, no effect.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean b) {}
    public static void setPermissionAppList(boolean b) {}
}
