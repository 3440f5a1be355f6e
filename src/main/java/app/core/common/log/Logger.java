package app.core.common.log;

/** Log calls as compiled Kotlin code makes them, under this package's name: hands on to [app.main.base.log.Logger]. */
public final class Logger {
    private Logger() {
    }

    public static final class LogHelper {
        private LogHelper() {
        }

        public static void info(app.log.core.LogHelper helper, String tag, String message, Throwable throwable, int mask, Object marker) {
            app.main.base.log.Logger.LogHelper.info(helper, tag, message, throwable, mask, marker);
        }
    }
}
