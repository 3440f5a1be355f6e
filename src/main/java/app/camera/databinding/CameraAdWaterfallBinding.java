package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

/**
 * The camera pages' waterfall native-ad card (camera_ad_waterfall_style): the views an ad fills. Made from the
 * inflated layout directly (the layout's data-binding mapper binds only its root).
 */
public class CameraAdWaterfallBinding extends ViewDataBinding {

    public final View clickView;
    public final android.widget.FrameLayout mediaContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView bodyText;

    protected CameraAdWaterfallBinding(View root) {
        super((Object) null, root, 0);
        this.clickView = root.findViewById(R.id.click_view);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.titleText = root.findViewById(R.id.title_text);
        this.bodyText = root.findViewById(R.id.body_text);
    }

    public static CameraAdWaterfallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.camera_ad_waterfall_style, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CameraAdWaterfallBinding(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
