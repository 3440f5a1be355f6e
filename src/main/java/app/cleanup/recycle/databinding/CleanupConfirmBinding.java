package app.cleanup.recycle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The recycle bin's confirm dialog binding (layout cleanupx_dialog_recycled_confirm). */
public abstract class CleanupConfirmBinding extends ViewDataBinding {

    // views
    public final android.view.View primaryTypeLayout;
    public final android.view.View secondaryTypeLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView deleteTipText;
    public final android.widget.TextView noticeText;
    public final android.widget.Button deleteButton;
    public final android.widget.Button cancelButton;
    public final android.widget.ImageView closeButton;
    public final android.widget.FrameLayout adContainer;

    protected CleanupConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View primaryTypeLayout
        , android.view.View secondaryTypeLayout
        , android.widget.TextView titleText
        , android.widget.TextView summaryText
        , android.widget.TextView deleteTipText
        , android.widget.TextView noticeText
        , android.widget.Button deleteButton
        , android.widget.Button cancelButton
        , android.widget.ImageView closeButton
        , android.widget.FrameLayout adContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryTypeLayout = primaryTypeLayout;
        this.secondaryTypeLayout = secondaryTypeLayout;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.deleteTipText = deleteTipText;
        this.noticeText = noticeText;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
    }
}
