package app.ui.common.dialog.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding LibcommonDataBinderMapper makes for the big gift dialog's layout. */
public class GiftBigDialogBinding extends app.award.lib.common.databinding.GiftBigDialogBinding {
    public GiftBigDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
