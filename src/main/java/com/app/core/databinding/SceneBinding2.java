/*
 * Holds two views of a scene layout: a TextView stored under the field name NewsAdBinding and a
 * RecyclerView. A concrete subclass hands both in once.
 */
package com.app.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SceneBinding2 extends ViewDataBinding {

    // views
    public final android.widget.TextView NewsAdBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected SceneBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView NewsAdBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.NewsAdBinding = NewsAdBinding;
        this.recyclerView = recyclerView;
    }
}
