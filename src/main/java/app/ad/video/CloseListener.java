/*
 * Turns a close-button click into a close notification, followed by release of the same ad
 * controller.
 */
package app.ad.video;

import app.sdk.ad.view.CloseView.CloseCallback;
import app.sdk.ad.base.AdController;

public class CloseListener implements CloseCallback {

    public final AdController adParam;

    public CloseListener(AdController adParam) {
        this.adParam = adParam;
    }

    @Override
    public void closeClicked() {
        adParam.notifyClose();
        adParam.release();
    }
}
