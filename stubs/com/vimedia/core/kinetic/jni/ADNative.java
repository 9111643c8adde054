// Stand-in for the vimedia ad SDK's native bridge (com.vimedia.core.kinetic.jni.ADNative): only setDebug, the native
// side's debug switch. No SDK is in this build: the switch does nothing.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    public static void setDebug(int enabled) {
    }
}
