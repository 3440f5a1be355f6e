package app.cleanup.viewholder.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of the media clean screen (cleanup_activity_media_clean): its title bar, the tip and the page container. */
public abstract class CyleLorBinding extends ViewDataBinding {

    /** The included title bar. */
    public static class ToolbarHolder {
        public final Toolbar toolbar;

        public ToolbarHolder(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    // views
    public final ToolbarHolder toolbarHolder;
    public final android.widget.TextView tipView;
    public final android.widget.FrameLayout container;

    protected CyleLorBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        , android.widget.TextView tipView
        , android.widget.FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarHolder = new ToolbarHolder(toolbar);
        this.tipView = tipView;
        this.container = container;
    }
}
