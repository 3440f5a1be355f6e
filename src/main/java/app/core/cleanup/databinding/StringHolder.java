/*
 * Holds the image and tag views of one row as final public fields, set once by the constructor
 * that subclasses call with the root and those views.
 */
package app.core.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringHolder extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;
    public final android.view.View tagView;

    protected StringHolder(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.view.View tagView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.tagView = tagView;
    }
}
