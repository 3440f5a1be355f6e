/*
 * Abstract data binding that holds a confirm dialog's message text and its positive and negative
 * buttons, each stored once from the constructor arguments; unlike the other bindings here, it has
 * no inflate helper.
 */
package app.ui.text.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WelcomeConfirmBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView messageText;
    public final android.widget.TextView positiveButton;
    public final android.widget.TextView negativeButton;

    protected WelcomeConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView messageText
        , android.widget.TextView positiveButton
        , android.widget.TextView negativeButton
    ) {
        // The binding component, root and count of local fields go to ViewDataBinding before the
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
