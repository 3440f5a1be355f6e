/*
 * Holds five views of a list item layout for data binding: a root, an icon, a title, a description
 * and a button. Each is set once by the constructor a subclass calls.
 */
package app.cleaner.cleanup.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupItemBinding extends ViewDataBinding {

    // views
    public final android.view.View loadRoot;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDescribe;
    /**
     * fixitBtn is typed as a plain View, so callers can set clicks or visibility on it without a
     * cast.
     */
    public final android.view.View fixitBtn;

    protected CleanupItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View loadRoot
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , android.widget.TextView tvDescribe
        , android.view.View fixitBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadRoot = loadRoot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDescribe = tvDescribe;
        this.fixitBtn = fixitBtn;
    }
}
