/*
 * Holds twelve views of a scan card layout for data binding, each set once by the constructor a
 * subclass calls. Two getters give the frame layout and the message text under the names the guide
 * animation asks for.
 */
package app.cleaner.scan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of the layout this binding is made for. */
public abstract class ScanCardBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout layout;
    /**
     * headerBackground, containerView and actionView are typed as plain View, so without a cast
     * only View calls like visibility, background or clicks reach them.
     */
    public final android.view.View headerBackground;
    public final android.view.View containerView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView countView;
    public final android.widget.TextView progressView;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView messageView;
    public final android.view.View actionView;
    public final android.widget.TextView actionButton;

    /**
     * Arguments are assigned in order. Views of the same type passed in swapped places would still
     * compile but fill the wrong fields.
     */
    protected ScanCardBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout layout
        , android.view.View headerBackground
        , android.view.View containerView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView countView
        , android.widget.TextView progressView
        , android.widget.TextView subtitleView
        , android.widget.ImageView imageView
        , android.widget.TextView messageView
        , android.view.View actionView
        , android.widget.TextView actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.headerBackground = headerBackground;
        this.containerView = containerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.countView = countView;
        this.progressView = progressView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.messageView = messageView;
        this.actionView = actionView;
        this.actionButton = actionButton;
    }

    /** The layout the guide animation is put in. */
    public android.widget.FrameLayout getHeaderLayout() {
        // This is the same FrameLayout as the public layout field, so both names reach one view.
        return layout;
    }

    /** The text the guide animation points at. */
    public android.widget.TextView getHeaderText() {
        // This returns messageView, not titleView or subtitleView.
        return messageView;
    }
}
