/*
 * Binding that exposes two views of one layout, a plain top view and a FrameLayout container; the
 * concrete subclass passes both to the constructor, which stores them as public final fields.
 */
package com.sdk.api.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ApiActivityAdBinding extends ViewDataBinding {

    // views
    public final android.view.View topView;
    public final android.widget.FrameLayout fullContainer;

    protected ApiActivityAdBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View topView
        , android.widget.FrameLayout fullContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.fullContainer = fullContainer;
    }
}
