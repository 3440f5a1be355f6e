// Stand-in for Tencent Mars xlog's Log facade, which no registry serves (and whose native appender cannot load on a JVM): there is no file appender, so flush and close have nothing to write.
package com.tencent.mars.xlog;

public class Log {
    private static volatile boolean consoleLogOpen;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void appenderFlushSync(boolean isSync) {
    }

    public static void appenderClose() {
    }
}
