// Stand-in for the ad-strategy SDK's helpers (androidx.appcompat.app.nat, not AndroidX), which no registry serves: debug switch, the external storage folder and the app's facts.
package androidx.appcompat.app.nat.vmn;

import android.os.Environment;

public final class Utils {
    private static volatile int debug;

    private Utils() {
    }

    public static void setDB(int debug) {
        Utils.debug = debug;
    }

    /** The app's own facts (name, package, version) from the running app; the ids, keys, channels and device
     * ids that the SDK's native config holds are unknown here (empty, or null for the buy channels). */
    private static android.content.Context app() {
        return app.cache.util.AppContextHolder.application;
    }

    public static String getChannel() { return ""; }
    public static String get_appid() { return ""; }
    public static String get_appkey() { return ""; }
    public static String get_prjid() { return ""; }
    public static String get_lsn() { return ""; }
    public static String get_c_lsn() { return ""; }
    public static String get_oaid() { return ""; }
    public static String get_fixImei() { return ""; }
    public static String getBuyChannel() { return null; }
    public static String getBuyChannel2() { return null; }

    public static String get_package_name() {
        return app().getPackageName();
    }

    public static String get_appname() {
        return String.valueOf(app().getApplicationInfo().loadLabel(app().getPackageManager()));
    }

    public static String get_app_ver() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String get_ext_path() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
