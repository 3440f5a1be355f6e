/*
 * Holds six views of the video tab page for subclasses, which find the views and pass them to the
 * constructor.
 */
package app.main.feature.dazibao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of quavilor_fragment_video_scale, the video tab page. */
public abstract class VideoBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final android.widget.ImageView imageView;
    public final android.widget.FrameLayout frameLayout;
    public final android.view.View layoutContainer;
    public final android.view.View view;
    public final android.widget.TextView textView;

    protected VideoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView imageView
        , android.widget.FrameLayout frameLayout
        , android.view.View layoutContainer
        , android.view.View view
        , android.widget.TextView textView
    ) {
        // The field count goes to ViewDataBinding unchanged. Each view is stored as given, with no
        // null check, so a view missing from the layout stays null in its field.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.layoutContainer = layoutContainer;
        this.view = view;
        this.textView = textView;
    }
}
