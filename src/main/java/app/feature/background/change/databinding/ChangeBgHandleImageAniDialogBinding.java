package app.feature.background.change.databinding;

import android.view.View;

/** The change-background progress dialog (change_bg_handle_image_ani_dialog), shown while a photo is worked on. */
public abstract class ChangeBgHandleImageAniDialogBinding extends support.binding.BindingBase {

    // views
    public final android.widget.ProgressBar progressBar;

    protected ChangeBgHandleImageAniDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
