/*
 * Data-binding class for a lock-screen dialog container with a close image, a plain View and an
 * action text. All three are assigned once in the constructor, and the class has no inflate
 * method.
 */
package app.core.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LscLayoutDialogLockscreenContainerBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView closeButton;
    public final android.view.View dismissView;
    public final android.widget.TextView actionButton;

    /**
     * The views must be passed in field order: close, dismiss, action.
     */
    protected LscLayoutDialogLockscreenContainerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeButton
        , android.view.View dismissView
        , android.widget.TextView actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.dismissView = dismissView;
        this.actionButton = actionButton;
    }
}
