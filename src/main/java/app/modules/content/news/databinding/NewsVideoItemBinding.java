/*
 * Holds the three views of a news video row, its description text, cover image and author text,
 * each set once through the protected constructor.
 */
package app.modules.content.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsVideoItemBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView description;
    public final android.widget.ImageView cover;
    public final android.widget.TextView author;

    /**
     * A subclass passes in the views it found; the base class keeps the root and the observable
     * field count.
     */
    protected NewsVideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView description
        , android.widget.ImageView cover
        , android.widget.TextView author
    ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.cover = cover;
        this.author = author;
    }
}
