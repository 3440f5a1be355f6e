// Stand-in for the ad mediation SDK's main-thread handler.
package app.sdk.support.util.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHolder() {
    }
}
