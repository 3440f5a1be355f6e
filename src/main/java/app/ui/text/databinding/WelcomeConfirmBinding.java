package app.ui.text.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WelcomeConfirmBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView messageText;

    protected WelcomeConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }
}
