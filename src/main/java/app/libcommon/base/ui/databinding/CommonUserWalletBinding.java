package app.libcommon.base.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The wallet view (libcommon_view_user_wallet): its rounded box and the gold amount shown in it. */
public abstract class CommonUserWalletBinding extends ViewDataBinding {

    // views
    public final ViewGroup container;
    public final TextView amountText;

    protected CommonUserWalletBinding(Object bindingComponent, View root, int localFieldCount
        , ViewGroup container
        , TextView amountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.amountText = amountText;
    }
}
