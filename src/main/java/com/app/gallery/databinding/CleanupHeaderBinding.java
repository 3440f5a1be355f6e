/*
 * Holds the two views of a cleanup header, an image and an indicator. A concrete subclass finds
 * them in the inflated layout and passes them once to the constructor.
 */
package com.app.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupHeaderBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;
    public final android.view.View indicatorView;

    protected CleanupHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.view.View indicatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.indicatorView = indicatorView;
    }
}
