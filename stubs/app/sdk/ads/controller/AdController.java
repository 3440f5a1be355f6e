// Stand-in for the ad mediation SDK: the SDK side of one banner/splash request as a network adapter reports to it.
// The stand-in SDK starts no adapter, so nothing ever reports; the calls only keep the request's state.
package app.sdk.ads.controller;

import java.util.HashMap;

public class AdController {
    public enum EventType { SHOW, CLICKED }

    public boolean cancelled;
    public boolean finished;
    public final HashMap<String, String> extras = new HashMap<>();
    private final int id;

    public AdController(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public void onLoadFinished() {
        finished = true;
    }

    public void onError(String code, String message) {
        finished = true;
    }

    public void reportFailure(String code, String message, String subCode, String subMessage) {
        finished = true;
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onStateChanged() {
    }

    public void onAdClosed() {
    }

    /** Reports an event of an ad shown without a request (a network's own splash); the stand-in has no report. */
    public static void reportEvent(String network, EventType type, String requestId) {
    }
}
