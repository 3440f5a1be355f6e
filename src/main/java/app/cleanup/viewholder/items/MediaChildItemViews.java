/*
 * Data-binding base for a media child row. It keeps five final views: check view, icon, box, size
 * text, and title, which is an ImageView here. The constructor stores each view after the
 * superclass takes the binding component, root and local field count.
 */
package app.cleanup.viewholder.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaChildItemViews extends ViewDataBinding {

    // views
    public final android.view.View checkView;
    public final android.view.View icon;
    public final android.widget.ImageView title;
    public final android.view.View box;
    public final android.widget.TextView sizeText;

    protected MediaChildItemViews(Object bindingComponent, View root, int localFieldCount
        , android.view.View checkView
        , android.view.View icon
        , android.widget.ImageView title
        , android.view.View box
        , android.widget.TextView sizeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkView = checkView;
        this.icon = icon;
        this.title = title;
        this.box = box;
        this.sizeText = sizeText;
    }
}
