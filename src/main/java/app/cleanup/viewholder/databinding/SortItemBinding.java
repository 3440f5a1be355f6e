/*
 * Base binding for a sort row that keeps a title text and an icon image as public final fields,
 * set once in the constructor.
 */
package app.cleanup.viewholder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SortItemBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView title;
    public final android.widget.ImageView icon;

    protected SortItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        , android.widget.ImageView icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
    }
}
