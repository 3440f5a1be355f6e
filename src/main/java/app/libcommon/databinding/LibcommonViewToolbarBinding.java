/*
 * Holds the header toolbar's views as final fields, each set once by the constructor from the
 * views a subclass passes in; the binding component, root and local field count go to
 * ViewDataBinding.
 */
package app.libcommon.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.wallet.CommonUserWalletView;

/** The header toolbar (libcommon_view_toolbar): its bar, the wallet and the button that opens the panel. */
public abstract class LibcommonViewToolbarBinding extends ViewDataBinding {

    // views
    public final ViewGroup container;
    public final ImageView openPanelButton;
    public final CommonUserWalletView wallet;

    protected LibcommonViewToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , ViewGroup container
        , ImageView openPanelButton
        , CommonUserWalletView wallet
    ) {
        // Java requires the super call first, so the view fields are assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.openPanelButton = openPanelButton;
        this.wallet = wallet;
    }
}
