// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log; mars-xlog is not served): the calls the app makes,
// with no native appender behind them, so nothing is buffered and there is nothing to flush or close.
package com.tencent.mars.xlog;

public class Log {
    public static void setConsoleLogOpen(boolean open) {
    }

    public static void appenderFlushSync(boolean isSync) {
    }

    public static void appenderClose() {
    }
}
