/*
 * Abstract data-binding class for a layout whose one bound view is the text view dayUsedTv.
 */
package com.example.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupDayUsedBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView dayUsedTv;

    /**
     * A subclass passes in the view; root and field count go to ViewDataBinding.
     */
    protected CleanupDayUsedBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView dayUsedTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dayUsedTv = dayUsedTv;
    }
}
