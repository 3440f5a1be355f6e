/*
 * Declares a crash reporter contract: a yes-or-no check per throwable, and a report write given
 * timing, thread, text and file.
 */
package app.crash.handler;

import java.io.File;

public interface CrashReporter {
    boolean shouldHandle(Throwable throwable);

    void writeReport(long time, Thread thread, Throwable throwable, String text, File file, String detail, boolean flag);
}
