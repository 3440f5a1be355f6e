/*
 * Abstract data binding for the web dialog layout: it keeps the toolbar and the FrameLayout that
 * holds the page, and it inflates open_dialog_web through DataBindingUtil.
 */
package app.ui.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyandroidek.bcctsccl.R;

/** The web dialog (open_dialog_web): its toolbar and the container of the web page. */
public abstract class WebDialogBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.FrameLayout webContainer;

    protected WebDialogBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.FrameLayout webContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webContainer = webContainer;
    }

    /**
     * Static, so callers get a binding without an instance; DataBindingUtil chooses the concrete
     * class for this layout, and when attachToRoot is true the view is added to root.
     */
    public static WebDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_dialog_web, root, attachToRoot);
    }
}
