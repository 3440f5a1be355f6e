// Stand-in for the ad SDK plugin host's native ad container: how an adapter registers the views of a shown native ad.
package plugin.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class NativeAdContainer {
    public interface RegisterListener {
        void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params);
    }
}
