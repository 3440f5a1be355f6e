/*
 * Data-binding class for news_activity_hot_input, holding a back image, a text input and a confirm
 * text. All three are set once by the constructor. inflate is the way to build one from a layout.
 */
package app.core.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.feature.news.R;

public abstract class HotInputBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView backButton;
    public final android.widget.EditText inputEdit;
    public final android.widget.TextView confirmButton;

    /**
     * Takes the views in the same order as the fields; a swapped order would fail the compile only
     * where the types differ.
     */
    protected HotInputBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backButton
        , android.widget.EditText inputEdit
        , android.widget.TextView confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
    }

    /**
     * Inflates through DataBindingUtil, so the result is the generated subclass of this type. When
     * attachToRoot is true the view is added to root. When it is false, root only supplies layout
     * params, and root may be null.
     */
    public static HotInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id comes from app.core.feature.news.R, which is not the app-wide R the
        // sibling bindings use.
        return DataBindingUtil.inflate(inflater, R.layout.news_activity_hot_input, root, attachToRoot);
    }
}
