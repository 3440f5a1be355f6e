/*
 * Base data binding for an ad row in the news feed. It holds the description, title and ad-label
 * texts, the cover and logo images, an extra FrameLayout, the action text and the close image. A
 * subclass passes all eight in once, together with the root and the count of observed fields.
 */
package app.news.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsAdItemViews extends ViewDataBinding {

    // views
    public final android.widget.TextView descriptionView;
    public final android.widget.ImageView coverView;
    public final android.widget.TextView adLabelView;
    public final android.widget.TextView titleView;
    /**
     * A FrameLayout, so any view added to it stacks over the others.
     */
    public final android.widget.FrameLayout extraView;
    public final android.widget.ImageView logoView;
    /**
     * A TextView, not a Button, though it serves as the row's action.
     */
    public final android.widget.TextView actionButton;
    public final android.widget.ImageView closeView;

    protected NewsAdItemViews(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView descriptionView
        , android.widget.ImageView coverView
        , android.widget.TextView adLabelView
        , android.widget.TextView titleView
        , android.widget.FrameLayout extraView
        , android.widget.ImageView logoView
        , android.widget.TextView actionButton
        , android.widget.ImageView closeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.coverView = coverView;
        this.adLabelView = adLabelView;
        this.titleView = titleView;
        this.extraView = extraView;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.closeView = closeView;
    }
}
