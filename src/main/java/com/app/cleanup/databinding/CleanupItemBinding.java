/*
 * Holds the views of one cleanup list item: its row, checkbox, size label, thumbnail and badge. A
 * concrete subclass finds each one in the inflated layout and hands it in once.
 */
package com.app.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupItemBinding extends ViewDataBinding {

    // views
    public final android.view.View itemLayout;
    /**
     * Typed as a plain View, so the layout may back it with any widget, but only View methods work
     * on it without a cast.
     */
    public final android.view.View checkbox;
    public final android.widget.TextView sizeText;
    public final android.widget.ImageView thumbnail;
    public final android.view.View badge;

    protected CleanupItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View itemLayout
        , android.view.View checkbox
        , android.widget.TextView sizeText
        , android.widget.ImageView thumbnail
        , android.view.View badge
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.checkbox = checkbox;
        this.sizeText = sizeText;
        this.thumbnail = thumbnail;
        this.badge = badge;
    }
}
