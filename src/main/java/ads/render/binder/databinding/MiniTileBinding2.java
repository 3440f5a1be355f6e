/*
 * Abstract data binding for the ad__tmpl_mini_tile layout. It exposes the tile's click area, body,
 * call-to-action, title and main image as public final views. A concrete subclass finds those
 * views in the inflated tree and hands them to the protected constructor. inflate goes through
 * DataBindingUtil, which builds that subclass through the registered mapper.
 */
package ads.render.binder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class MiniTileBinding2 extends ViewDataBinding {

    // views
    public final android.view.View clickView;
    public final android.widget.TextView body;
    public final android.widget.TextView callToAction;
    public final android.widget.TextView title;
    public final android.widget.ImageView mainImage;

    protected MiniTileBinding2(Object bindingComponent, View root, int localFieldCount
        , android.view.View clickView
        , android.widget.TextView body
        , android.widget.TextView callToAction
        , android.widget.TextView title
        , android.widget.ImageView mainImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.body = body;
        this.callToAction = callToAction;
        this.title = title;
        this.mainImage = mainImage;
    }

    /**
     * The result is cast to this type, so the mapper must map this layout to a subclass of it.
     */
    public static MiniTileBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad__tmpl_mini_tile, root, attachToRoot);
    }
}
