/*
 * Base binding for a list item that exposes a title, a check view, a remove view, an icon and an
 * info text as public final fields. A subclass passes them to the protected constructor in that
 * parameter order, and the fields never change afterwards.
 */
package app.cleanup.viewholder.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemViews extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final android.view.View checkView;
    public final android.view.View removeView;
    public final android.view.View iconView;
    public final android.widget.TextView infoView;

    protected ItemViews(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.view.View checkView
        , android.view.View removeView
        , android.view.View iconView
        , android.widget.TextView infoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.checkView = checkView;
        this.removeView = removeView;
        this.iconView = iconView;
        this.infoView = infoView;
    }
}
