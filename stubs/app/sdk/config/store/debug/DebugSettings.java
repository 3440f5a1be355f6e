// Stand-in for the ad mediation SDK's debug settings: the show log file is off.
package app.sdk.config.store.debug;

public class DebugSettings {
    private static final DebugSettings INSTANCE = new DebugSettings();

    public boolean writeShowLog;

    public static DebugSettings getInstance() {
        return INSTANCE;
    }
}
