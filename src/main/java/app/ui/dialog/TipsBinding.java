/*
 * Holds the four TextViews of the tips dialog as public final fields. The constructor sets each
 * field once, from whatever a concrete binding passes in.
 */
package app.ui.dialog;

import android.view.View;

/** The tips dialog (magic_dialog_tips): a title, a message and two buttons. */
public abstract class TipsBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView positiveButton;
    public final android.widget.TextView neutralButton;

    protected TipsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView positiveButton
        , android.widget.TextView neutralButton
    ) {
        // The superclass call must come first. localFieldCount sizes the runtime's table of
        // observed fields for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.neutralButton = neutralButton;
    }
}
