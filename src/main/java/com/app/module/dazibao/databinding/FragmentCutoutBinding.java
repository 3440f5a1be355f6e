/*
 * Holds the cutout page's views: a title, a content area, a frame that hosts a child page, an
 * empty view and a message. A subclass passes each of them to the constructor, which only stores
 * them.
 */
package com.app.module.dazibao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCutoutBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    /**
     * Typed as plain View, so any kind of view can fill this slot and the empty slot.
     */
    public final android.view.View contentLayout;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.view.View emptyView;
    public final android.widget.TextView messageView;

    protected FragmentCutoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.view.View contentLayout
        , android.widget.FrameLayout fragmentContainer
        , android.view.View emptyView
        , android.widget.TextView messageView
    ) {
        // The root and binding component go to ViewDataBinding first, then the views are kept.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.emptyView = emptyView;
        this.messageView = messageView;
    }
}
