/*
 * Abstract data binding for the ad__tmpl_two_btn_image layout, exposing seven public final views:
 * two click areas, a media container, body, call-to-action, title and icon. A concrete subclass
 * locates them and passes them to the protected constructor in that fixed order. inflate creates
 * the subclass through DataBindingUtil and the registered mapper.
 */
package ads.render.binder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class TwoBtnImageBinding extends ViewDataBinding {

    // views
    public final android.view.View clickTarget;
    public final android.view.View clickView;
    public final android.view.ViewGroup mediaContainer;
    public final android.widget.TextView body;
    public final android.widget.TextView callToAction;
    public final android.widget.TextView title;
    public final android.widget.ImageView icon;

    protected TwoBtnImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View clickTarget
        , android.view.View clickView
        , android.view.ViewGroup mediaContainer
        , android.widget.TextView body
        , android.widget.TextView callToAction
        , android.widget.TextView title
        , android.widget.ImageView icon
    ) {
        // localFieldCount sizes the base class's slots for observed fields; the subclass shown
        // here passes 0.
        super(bindingComponent, root, localFieldCount);
        this.clickTarget = clickTarget;
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.body = body;
        this.callToAction = callToAction;
        this.title = title;
        this.icon = icon;
    }

    /**
     * The inflated binding is cast to this type, so the layout must map to a subclass of it.
     */
    public static TwoBtnImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad__tmpl_two_btn_image, root, attachToRoot);
    }
}
