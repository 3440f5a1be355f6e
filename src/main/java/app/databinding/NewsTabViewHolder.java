/*
 * Abstract data binding of a news tab: a FrameLayout for the tab's content and a ProgressBar for
 * loading. Both are stored once by the constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsTabViewHolder extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.ProgressBar loadingView;

    protected NewsTabViewHolder(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout contentLayout
        , android.widget.ProgressBar loadingView
    ) {
        // The first three arguments go to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
    }
}
