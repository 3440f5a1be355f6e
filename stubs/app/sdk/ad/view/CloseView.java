// Stand-in for the ad mediation SDK's close button of an ad view.
package app.sdk.ad.view;

public class CloseView {
    public interface CloseCallback {
        void closeClicked();
    }
}
