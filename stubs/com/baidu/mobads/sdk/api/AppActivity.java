// Stand-in for the closed Baidu Mobads CPU SDK: landing-page activity setting, no effect.
package com.baidu.mobads.sdk.api;

public class AppActivity {
    public static void canLpShowWhenLocked(boolean b) {}
}
