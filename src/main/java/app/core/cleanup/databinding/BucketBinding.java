/*
 * Holds the views of one bucket row as final public fields, so code can reach them without
 * lookups; a subclass supplies the root and each view, and the constructor stores them once.
 */
package app.core.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BucketBinding extends ViewDataBinding {

    // views
    public final android.view.View placeholderView;
    public final android.view.View imageContainer;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;

    protected BucketBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View placeholderView
        , android.view.View imageContainer
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
    ) {
        // The base takes the binding component, root view and count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.placeholderView = placeholderView;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
