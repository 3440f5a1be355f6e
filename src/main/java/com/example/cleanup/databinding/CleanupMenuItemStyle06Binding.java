/*
 * Data-binding class for cleanup_menu_item_style_06: a constraint layout holding an icon and a
 * name text. The class is abstract and its constructor protected, so callers obtain it from
 * inflate.
 */
package com.example.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class CleanupMenuItemStyle06Binding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout menuLayout;
    public final android.widget.ImageView menuIv;
    public final android.widget.TextView menuNameTv;

    /**
     * A subclass hands in the views found in the layout; the binding component, root and field
     * count go to ViewDataBinding.
     */
    protected CleanupMenuItemStyle06Binding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout menuLayout
        , android.widget.ImageView menuIv
        , android.widget.TextView menuNameTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.menuLayout = menuLayout;
        this.menuIv = menuIv;
        this.menuNameTv = menuNameTv;
    }

    /**
     * DataBindingUtil.inflate makes the binding registered for this layout and returns it typed as
     * this class; attachToRoot true adds the view to root.
     */
    public static CleanupMenuItemStyle06Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_menu_item_style_06, root, attachToRoot);
    }
}
