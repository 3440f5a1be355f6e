package app.feature.background.change.databinding;

import android.view.View;

/** The change-background tips dialog (change_bg_dialog_tips): its title (ListHost), message (NewsAdBinding) and two buttons, under the names the dialog reads. */
public abstract class ChangeBgDialogTipsBinding extends support.binding.BindingBase {

    // views
    public final android.widget.TextView ListHost;
    public final android.widget.TextView NewsAdBinding;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView cancelButton;

    protected ChangeBgDialogTipsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView ListHost
        , android.widget.TextView NewsAdBinding
        , android.widget.TextView confirmButton
        , android.widget.TextView cancelButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ListHost = ListHost;
        this.NewsAdBinding = NewsAdBinding;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
