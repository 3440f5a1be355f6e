package app.cleanup.viewholder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the image clean page (cleanup_fragment_img_clean): the list goes into fra_container. The two
 * bottom buttons are also seen as titleView/actionView, the names under which the page dims them while
 * nothing is selected.
 */
public abstract class CleanupMainBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout fraContainer;
    public final android.widget.TextView cleanButton;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView actionView;

    protected CleanupMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout fraContainer
        , android.widget.TextView cleanButton
        , android.widget.TextView deleteButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fraContainer = fraContainer;
        this.cleanButton = cleanButton;
        this.deleteButton = deleteButton;
        this.titleView = cleanButton;
        this.actionView = deleteButton;
    }
}
