// Stand-in for the ad-strategy SDK's native bridge (androidx.appcompat.app.nat, not AndroidX), which no registry serves and whose native library cannot load on a JVM: there is no native configuration to update.
package androidx.appcompat.app.nat.vm;

public final class CoNat {
    private CoNat() {
    }

    public static void nativeUpdateMMChl() {
    }

    public static void nativeUpdateADCfg() {
    }
}
