/*
 * Gives a generated subclass a place to store the layout's single VideoView, which callers then
 * reach through the public final videoView field.
 */
package app.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {

    // views
    public final android.widget.VideoView videoView;

    protected VideoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.VideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }
}
