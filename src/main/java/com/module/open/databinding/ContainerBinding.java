/*
 * Binding that exposes two views of one layout, the included header's own binding as appBar and a
 * FrameLayout as container; the concrete subclass passes both to the constructor, which stores
 * them as public final fields.
 */
package com.module.open.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    // views
    public final app.open.main.databinding.OpenIncludeHeaderBinding appBar;
    public final android.widget.FrameLayout container;

    protected ContainerBinding(Object bindingComponent, View root, int localFieldCount
        , app.open.main.databinding.OpenIncludeHeaderBinding appBar
        , android.widget.FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
    }
}
