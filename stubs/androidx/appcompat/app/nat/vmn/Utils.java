// Stand-in for the ad-strategy SDK's helpers (androidx.appcompat.app.nat, not AndroidX), which no registry serves: debug switch and the external storage folder.
package androidx.appcompat.app.nat.vmn;

import android.os.Environment;

public final class Utils {
    private static volatile int debug;

    private Utils() {
    }

    public static void setDB(int debug) {
        Utils.debug = debug;
    }

    public static String get_ext_path() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
