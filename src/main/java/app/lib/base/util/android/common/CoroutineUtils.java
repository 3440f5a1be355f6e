package app.lib.base.util.android.common;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/** Log and view helpers of the banner and splash ad listeners. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /** Takes [view] out of its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
