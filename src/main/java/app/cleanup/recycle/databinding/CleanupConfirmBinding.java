/*
 * Abstract base holding eleven views of a confirm layout as public final fields, each set once in
 * the constructor. A concrete subclass must pass them in parameter order, and callers then read
 * the fields directly.
 */
package app.cleanup.recycle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupConfirmBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView summaryText;
    public final TextView deleteTipText;
    public final TextView noticeText;
    /**
     * primaryTypeLayout, secondaryTypeLayout, stateView and closeButton are typed only as View, so
     * callers get no widget-specific methods from these fields.
     */
    public final View primaryTypeLayout;
    public final View secondaryTypeLayout;
    public final FrameLayout adContainer;
    public final View stateView;
    public final TextView deleteButton;
    public final TextView cancelButton;
    public final View closeButton;

    protected CleanupConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, TextView summaryText, TextView deleteTipText, TextView noticeText
        , View primaryTypeLayout, View secondaryTypeLayout, FrameLayout adContainer, View stateView
        , TextView deleteButton, TextView cancelButton, View closeButton
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; each view is then assigned to the
        // field of the same name.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.deleteTipText = deleteTipText;
        this.noticeText = noticeText;
        this.primaryTypeLayout = primaryTypeLayout;
        this.secondaryTypeLayout = secondaryTypeLayout;
        this.adContainer = adContainer;
        this.stateView = stateView;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }
}
