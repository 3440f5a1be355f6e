/*
 * Stores four views of a menu item layout, a background and three TextViews, for subclasses such
 * as CleanupMenuHolder, which supplies them in constructor order.
 */
package app.cleanup.viewholder.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupItemBinding extends ViewDataBinding {

    // views
    public final android.view.View backgroundView;
    public final android.widget.TextView sizeText;
    public final android.widget.TextView actionText;
    public final android.widget.TextView labelText;

    /**
     * The order here must match the one CleanupMenuHolder passes: background, size, action, label.
     */
    protected CleanupItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View backgroundView
        , android.widget.TextView sizeText
        , android.widget.TextView actionText
        , android.widget.TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.sizeText = sizeText;
        this.actionText = actionText;
        this.labelText = labelText;
    }
}
