// Stand-in for the ad mediation SDK's manager as the banner adapters see it: its context and current activity (none:
// the stand-in SDK is never started).
package app.sdk.ads.controller;

import android.app.Activity;
import android.content.Context;

public class AdManager {
    private static AdManager instance;

    public Context context;
    private Activity activity;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }
}
