/*
 * Keeps the setting dialog's progress bar and its confirm and cancel TextViews as final fields.
 * The constructor fills them once, and concrete subclasses find the views and pass them in.
 */
package app.ui.dialog;

import android.view.View;

/** The wallpaper setting dialog (wallpaper_setting_with_btn_dialog): its spinner and two buttons. */
public abstract class WallpaperSettingBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView cancelButton;

    protected WallpaperSettingBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView confirmButton
        , android.widget.TextView cancelButton
    ) {
        // localFieldCount goes straight through to ViewDataBinding, which uses it to size its
        // table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
