package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The tools page: its title bar and the list of tools. */
public abstract class TabHomeBinding extends ViewDataBinding {

    /** The title bar's views. */
    public static class ToolbarViews {
        public final ViewGroup container;
        public final Toolbar toolbar;

        ToolbarViews(ViewGroup container, Toolbar toolbar) {
            this.container = container;
            this.toolbar = toolbar;
        }
    }

    // views
    public final ToolbarViews toolbarBinding;
    public final RecyclerView recyclerView;

    protected TabHomeBinding(Object bindingComponent, View root, int localFieldCount
        , ViewGroup container
        , Toolbar toolbar
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = new ToolbarViews(container, toolbar);
        this.recyclerView = recyclerView;
    }
}
