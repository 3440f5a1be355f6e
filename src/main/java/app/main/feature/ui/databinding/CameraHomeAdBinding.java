/*
 * Keeps the ad frame and the close image for subclasses that find them and pass them in. Both
 * fields are final and set once.
 */
package app.main.feature.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The camera home ad dialog (camera_home_ad_dialog): the banner's frame and the close button. */
public abstract class CameraHomeAdBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView actCloseRestoreFiles;

    protected CameraHomeAdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView actCloseRestoreFiles
    ) {
        // Both views are stored as passed, with no null check.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.actCloseRestoreFiles = actCloseRestoreFiles;
    }
}
