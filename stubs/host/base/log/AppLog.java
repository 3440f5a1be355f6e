// Stand-in for the ad SDK plugin host's log: the tag of the video adapters' log lines.
package host.base.log;

public final class AppLog {
    public static final String TAG = "AdHost";

    private AppLog() {
    }
}
