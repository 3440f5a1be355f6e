/*
 * Abstract base for the camera screen's view binding, holding references to that screen's views as
 * public final fields. The component, root view and field id go straight to the PageFragment
 * constructor; the remaining arguments are assigned to the fields.
 */
package app.camera.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.layout.IncludedLayout;
import support.binding.PageFragment;

public abstract class BaseCameraBinding extends PageFragment {

    /**
     * Assigned in the static block below and always 0.
     */
    public static final int DEFAULT_VALUE;
    public final FrameLayout containerFrame;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView topIcon;
    public final AppCompatImageView bottomIcon;
    public final ProgressBar loadingBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are filled by parameter role, not argument order: icon becomes topIcon, arrow becomes
     * bottomIcon, text becomes titleText and header becomes subtitleText, so callers must pass
     * views in these exact positions.
     */
    public BaseCameraBinding(Object component, View view, int field, FrameLayout frame, AppCompatImageButton btn, IncludedLayout fragment, AppCompatImageView icon, AppCompatImageView arrow, ProgressBar progress, AppCompatTextView subtitle, AppCompatTextView text, AppCompatTextView header, ConstraintLayout footer, IncludedLayout banner) {
        super(component, view, field);
        this.containerFrame = frame;
        this.backButton = btn;
        this.titleText = text;
        this.subtitleText = header;
        this.topIcon = icon;
        this.bottomIcon = arrow;
        this.loadingBar = progress;
    }
}
