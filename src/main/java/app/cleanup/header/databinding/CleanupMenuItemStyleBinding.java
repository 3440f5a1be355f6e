/*
 * Abstract base that holds the four views of a menu-item layout as public final fields. A subclass
 * constructor fills them once (CleanupMenuItemStyle14Binding passes its mapped views here), and
 * callers read them directly.
 */
package app.cleanup.header.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupMenuItemStyleBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView menuIcon;
    public final android.widget.TextView menuNameTv;
    public final android.widget.TextView menuDescTv;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    protected CleanupMenuItemStyleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView menuIcon
        , android.widget.TextView menuNameTv
        , android.widget.TextView menuDescTv
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
        // localFieldCount is forwarded unchanged; the subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.menuIcon = menuIcon;
        this.menuNameTv = menuNameTv;
        this.menuDescTv = menuDescTv;
        this.contentLayout = contentLayout;
    }
}
