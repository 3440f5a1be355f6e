package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupPresenter extends ViewDataBinding {

    // views
    public final android.widget.ImageView closeView;

    protected CleanupPresenter(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
    }
}
