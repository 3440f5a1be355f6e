/*
 * Base data binding for a text-only news row. It holds the description, url and author text views,
 * which a subclass finds in the inflated layout and passes in once; the fields never change after
 * construction.
 */
package app.news.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsItemBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView description;
    public final android.widget.TextView url;
    public final android.widget.TextView author;

    /**
     * localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding.
     */
    protected NewsItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView description
        , android.widget.TextView url
        , android.widget.TextView author
    ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.url = url;
        this.author = author;
    }
}
