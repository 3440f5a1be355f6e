/*
 * Holds the view references of a news page layout with a back button, search bar, title lines, a
 * fragment frame, and empty and error views. Unlike the other bindings here, it offers no inflate
 * helper of its own.
 */
package app.module.feature.quavilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so its fields are filled only when a subclass calls the protected constructor.
 */
public abstract class QuavilorFragmentNewsScaleBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView backButton;
    /**
     * Several entries are typed as plain View, so callers must cast them if they need a narrower
     * type.
     */
    public final android.view.View searchBar;
    public final android.view.View searchEntry;
    public final android.widget.TextView searchInput;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView hintText;
    public final android.view.View container;
    public final android.widget.FrameLayout fragmentFrame;
    public final android.view.View emptyView;
    public final android.widget.TextView errorText;

    protected QuavilorFragmentNewsScaleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backButton
        , android.view.View searchBar
        , android.view.View searchEntry
        , android.widget.TextView searchInput
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView hintText
        , android.view.View container
        , android.widget.FrameLayout fragmentFrame
        , android.view.View emptyView
        , android.widget.TextView errorText
    ) {
        // Stores the root and the observable field count in ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchBar = searchBar;
        this.searchEntry = searchEntry;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.container = container;
        this.fragmentFrame = fragmentFrame;
        this.emptyView = emptyView;
        this.errorText = errorText;
    }
}
