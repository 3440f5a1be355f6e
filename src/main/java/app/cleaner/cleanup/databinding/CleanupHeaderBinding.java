/*
 * Holds three views of a header layout for data binding: an arrow icon, the header layout and a
 * title text. A subclass passes them to the constructor once, after the base class takes the root.
 */
package app.cleaner.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupHeaderBinding extends ViewDataBinding {

    // views
    public final android.view.View arrowIcon;
    public final android.view.View headerLayout;
    public final android.widget.TextView titleText;

    protected CleanupHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View arrowIcon
        , android.view.View headerLayout
        , android.widget.TextView titleText
    ) {
        // localFieldCount is how many observable fields the base binding tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
}
