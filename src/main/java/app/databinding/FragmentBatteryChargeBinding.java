/*
 * Abstract ViewDataBinding whose subclass hands in the row layout, its text and its icon. The
 * constructor stores them in final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The weather row of the charge screen (its icon and its temperature range). */
public abstract class FragmentBatteryChargeBinding extends ViewDataBinding {

    // views
    public final android.view.View weatherLayout;
    public final android.widget.TextView weatherText;
    public final android.widget.ImageView weatherIcon;

    protected FragmentBatteryChargeBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View weatherLayout
        , android.widget.TextView weatherText
        , android.widget.ImageView weatherIcon
    ) {
        // The first three arguments pass to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.weatherLayout = weatherLayout;
        this.weatherText = weatherText;
        this.weatherIcon = weatherIcon;
    }
}
