package app.main.base.log;

import app.log.core.LogHelper;

/** Log calls as compiled Kotlin code makes them (its default-argument forms). */
public final class Logger {
    private Logger() {
    }

    public static final class LogHelper {
        private LogHelper() {
        }

        /** [helper]'s info line; [mask] and [marker] are the compiler's default-argument bookkeeping. */
        public static void info(app.log.core.LogHelper helper, String tag, String message, Throwable throwable, int mask, Object marker) {
            helper.info(tag, message, throwable);
        }
    }
}
