package app.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView countView;

    protected PreviewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView countView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
    }
}
