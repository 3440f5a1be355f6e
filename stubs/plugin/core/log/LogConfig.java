// Stand-in for the ad SDK plugin host's log settings: the tag of the network adapters' log lines.
package plugin.core.log;

public final class LogConfig {
    public static final String TAG = "AdPlugin";

    private LogConfig() {
    }
}
