package app.shell.init.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SceneBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView descView;
    public final android.widget.TextView actionButton;
    public final android.widget.TextView secondaryButton;

    protected SceneBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout rootLayout
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView descView
        , android.widget.TextView actionButton
        , android.widget.TextView secondaryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descView = descView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
    }
}
