package app.crash.handler;

/** The settings that the crash handler's filters are made with. */
public class CrashConfig {
}
