// Stand-in for the ad mediation SDK's manager as its network adapters see it: its context (none: the stand-in SDK is
// never started) and the loaded ads by position name (it loads none).
package app.sdk.ad.base;

import android.content.Context;

import java.util.HashMap;

public class AdManager {
    private static AdManager instance;

    public Context context;
    public final HashMap<String, Object> ads = new HashMap<>();

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void removeAd(String positionName) {
        ads.remove(positionName);
    }
}
