package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a progress item layout: title, icon, description, progress bar and percent text. */
public abstract class ProgressViewBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconView;
    public final TextView descText;
    public final ProgressBar progressBar;
    public final TextView percentText;

    protected ProgressViewBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            ImageView iconView, TextView descText, ProgressBar progressBar, TextView percentText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.descText = descText;
        this.progressBar = progressBar;
        this.percentText = percentText;
    }
}
