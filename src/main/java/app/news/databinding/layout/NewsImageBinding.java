/*
 * Base data binding for a news row with one image. It holds the row's description and author text
 * views and its image view, which a subclass finds in the inflated layout and passes in once; the
 * fields never change after construction.
 */
package app.news.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsImageBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView description;
    public final android.widget.TextView author;
    public final android.widget.ImageView image;

    /**
     * localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding.
     */
    protected NewsImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView description
        , android.widget.TextView author
        , android.widget.ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.author = author;
        this.image = image;
    }
}
