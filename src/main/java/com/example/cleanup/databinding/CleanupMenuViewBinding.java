/*
 * Abstract data-binding class for a menu section: its title text and the RecyclerView of its
 * entries.
 */
package com.example.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of the layout this binding is made for. */
public abstract class CleanupMenuViewBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleTv;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * A subclass hands in the found views; the rest goes to ViewDataBinding.
     */
    protected CleanupMenuViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleTv
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.recyclerView = recyclerView;
    }
}
