/*
 * Abstract base with an int-returning handle step and a separate crash-report step, each given the
 * throwable and thread.
 */
package app.crash.handler;

public abstract class ExceptionHandler {
    public abstract int handle(Throwable ex, Thread thread);
    public abstract void reportCrash(Throwable ex, Thread thread);
}
