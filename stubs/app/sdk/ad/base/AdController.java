// Stand-in for the ad mediation SDK: the SDK side of one ad request as a network adapter reports to it (loaded,
// shown, clicked, closed, failed). The stand-in SDK starts no adapter, so nothing ever reports; the calls only keep
// the request's state.
package app.sdk.ad.base;

import java.util.HashMap;

public class AdController {
    public final HashMap<String, String> params = new HashMap<>();
    public boolean failed;
    public boolean finished;
    private final String positionName;
    private final String adType;

    public AdController(String positionName, String adType) {
        this.positionName = positionName;
        this.adType = adType;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getAdType() {
        return adType;
    }

    /** The key the adapter caches the loaded ad under. */
    public String getCacheKey() {
        return positionName + "@" + adType;
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void notifyLoadSuccess() {
    }

    public void notifyCached() {
    }

    public void notifyLoadFail(String code, String message, String subCode, String subMessage) {
        failed = true;
    }

    public void notifyShow() {
    }

    public void notifyShowFail(String code, String message, String subCode, String subMessage) {
        failed = true;
    }

    public void notifyClick() {
    }

    public void notifyReward() {
    }

    public void notifyClose() {
        finished = true;
    }

    public void release() {
        params.clear();
    }
}
