/*
 * Base binding for a dialog that stores its title, message, confirm and cancel text views as
 * public final fields. Subclasses pass the four views to the protected constructor in that order.
 */
package app.cleanup.viewholder.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final android.widget.TextView messageView;
    public final android.widget.TextView confirmView;
    public final android.widget.TextView cancelView;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView messageView
        , android.widget.TextView confirmView
        , android.widget.TextView cancelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }
}
