package app.ui.common.dialog.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding LibcommonDataBinderMapper makes for the phrase page's wrong-answer tips layout, which the red packet countdown dialog (LotteryRedPacketDialog) shows and reads as GiftCountdownBinding. */
public class PhraseWrongTipsDialogBinding extends app.award.lib.common.databinding.GiftCountdownBinding {
    public PhraseWrongTipsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
