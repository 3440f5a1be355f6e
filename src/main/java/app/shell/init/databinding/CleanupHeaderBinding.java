package app.shell.init.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupHeaderBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.ImageView ivAppIcon;
    public final android.widget.TextView tvAppPath;
    public final android.widget.TextView txtTitle;
    public final android.widget.TextView txtDesc;
    public final android.widget.TextView buttonContinue;

    protected CleanupHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout contentLayout
        , android.widget.ImageView ivAppIcon
        , android.widget.TextView tvAppPath
        , android.widget.TextView txtTitle
        , android.widget.TextView txtDesc
        , android.widget.TextView buttonContinue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.ivAppIcon = ivAppIcon;
        this.tvAppPath = tvAppPath;
        this.txtTitle = txtTitle;
        this.txtDesc = txtDesc;
        this.buttonContinue = buttonContinue;
    }
}
