/*
 * Base data binding for a news row with three images. It holds the description and author texts, a
 * tag strip and three image views in the order image1, image2, image3. A subclass passes all six
 * in once, together with the root and the count of observed fields, and the fields never change
 * after that.
 */
package app.news.feed.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsImage3Binding extends ViewDataBinding {

    // views
    public final android.widget.TextView descriptionView;
    public final android.widget.TextView authorView;
    /**
     * A LinearLayout, so tag views added to it line up along its orientation.
     */
    public final android.widget.LinearLayout tagsView;
    public final android.widget.ImageView image1;
    public final android.widget.ImageView image2;
    public final android.widget.ImageView image3;

    protected NewsImage3Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView descriptionView
        , android.widget.TextView authorView
        , android.widget.LinearLayout tagsView
        , android.widget.ImageView image1
        , android.widget.ImageView image2
        , android.widget.ImageView image3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.authorView = authorView;
        this.tagsView = tagsView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }
}
