// Stand-in for the ad-strategy SDK's native bridge (androidx.appcompat.app.nat, not AndroidX), which no registry serves and whose native library cannot load on a JVM: it knows no ad strategy.
package androidx.appcompat.app.nat.vm;

public final class ANat {
    private static volatile int debug;

    private ANat() {
    }

    public static void setDebug(int debug) {
        ANat.debug = debug;
    }

    /** The ad strategy for a position; empty: no strategy, so no ad is opened or loaded. */
    public static String getStrategyName(String positionName) {
        return "";
    }
}
