/*
 * Declares the five views of the ad__tmpl_card_btn_image layout as public final fields, and
 * inflates that layout through DataBindingUtil. DataBindingUtil supplies a concrete subclass that
 * fills these fields.
 */
package ads.render.binder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class CardBtnImageBinding extends ViewDataBinding {

    // views
    public final android.view.View clickView;
    public final android.view.ViewGroup mediaContainer;
    public final android.widget.TextView body;
    public final android.widget.TextView title;
    public final android.widget.ImageView icon;

    protected CardBtnImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View clickView
        , android.view.ViewGroup mediaContainer
        , android.widget.TextView body
        , android.widget.TextView title
        , android.widget.ImageView icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.body = body;
        this.title = title;
        this.icon = icon;
    }

    /**
     * With attachToRoot false, root only lends its layout parameters and the new view is left
     * unattached; the result comes back typed as this class through the generic return.
     */
    public static CardBtnImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad__tmpl_card_btn_image, root, attachToRoot);
    }
}
