/*
 * Data-binding class holding a progress bar and an empty-state text. Both views are assigned once
 * in the constructor and are final afterwards. It has no inflate method, so instances come from
 * elsewhere.
 */
package app.core.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class BaseSceneTask extends ViewDataBinding {

    // views
    public final android.widget.ProgressBar loadingView;
    public final android.widget.TextView emptyView;

    /**
     * The views must be passed in field order, loadingView before emptyView.
     */
    protected BaseSceneTask(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar loadingView
        , android.widget.TextView emptyView
    ) {
        // Java requires the base binding to be set up before the view fields can be assigned.
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.emptyView = emptyView;
    }
}
