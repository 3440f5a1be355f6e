package app.ui.common.dialog.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding LibcommonDataBinderMapper makes for the award dialog's layout (libcommon_fragment_dial_suc_dialog). */
public class Parser extends com.app.common.libcommon.databinding.LibcommonFragmentDialSucDialogBinding {
    public Parser(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
