// Stand-in for the vimedia ad SDK's parameter utils (com.vimedia.core.kinetic.common.param.Utils): only setDB, the
// SDK's debug-log switch. No SDK is in this build: the switch does nothing.
package com.vimedia.core.kinetic.common.param;

public class Utils {
    public static void setDB(int enabled) {
    }
}
