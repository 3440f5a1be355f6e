/*
 * Holds an icon and a text view of a layout for data binding. Both are set once by the constructor
 * a subclass calls with the root and its observable field count.
 */
package app.cleaner.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSceneTask extends ViewDataBinding {

    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView textView;

    protected BaseSceneTask(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.textView = textView;
    }
}
