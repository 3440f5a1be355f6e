/*
 * Data-binding base for a junk category row. It holds the row's icon view and its title and size
 * text views, each taken from the constructor after the superclass receives the binding component,
 * root and field count.
 */
package app.cleanup.viewholder.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class JunkClassifyViews extends ViewDataBinding {

    // views
    public final android.view.View icon;
    public final android.widget.TextView title;
    public final android.widget.TextView size;

    protected JunkClassifyViews(Object bindingComponent, View root, int localFieldCount
        , android.view.View icon
        , android.widget.TextView title
        , android.widget.TextView size
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.size = size;
    }
}
