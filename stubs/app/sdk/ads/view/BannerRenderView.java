// Stand-in for the ad mediation SDK's banner view: a row with the ad's title, description and a close button.
package app.sdk.ads.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BannerRenderView extends LinearLayout {
    public interface CloseListener {
        void closeClicked();
    }

    private final TextView title;
    private final TextView description;
    private final TextView close;

    public BannerRenderView(Context context) {
        super(context);
        title = new TextView(context);
        description = new TextView(context);
        close = new TextView(context);
        close.setText("X");
        addView(title);
        addView(description);
        addView(close);
    }

    public void renderView(NativeAdModel model, boolean showLogo, boolean showButton) {
        title.setText(model.mTitle);
        description.setText(model.mDesc);
    }

    public void setClickCloseListener(CloseListener listener) {
        close.setOnClickListener(v -> listener.closeClicked());
    }
}
