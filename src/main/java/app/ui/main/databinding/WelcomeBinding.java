/*
 * Abstract data binding for the welcome dialog layout. It keeps the title, the permission list,
 * the hint and the agree and disagree buttons passed in by the concrete subclass. It exposes the
 * bound TextLinkFormatter through setVm and getVm, and inflates the layout through
 * DataBindingUtil.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyandroidek.bcctsccl.R;

import app.ui.text.span.TextLinkFormatter;

/** The welcome dialog (open__layout_welcome1): title, permission list, continue hint and the two buttons; bound to its view model. */
public abstract class WelcomeBinding extends ViewDataBinding {

    // views
    public final TextView tvTitle;
    public final RecyclerView rvPermissions;
    public final TextView tvContinueHint;
    public final TextView btnAgree;
    public final TextView btnDisagree;

    /**
     * Nothing in this class assigns it, so getVm returns null until the concrete binding's setVm
     * stores a value.
     */
    protected TextLinkFormatter mVm;

    protected WelcomeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        , RecyclerView rvPermissions
        , TextView tvContinueHint
        , TextView btnAgree
        , TextView btnDisagree
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.rvPermissions = rvPermissions;
        this.tvContinueHint = tvContinueHint;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
    }

    public abstract void setVm(TextLinkFormatter vm);

    public TextLinkFormatter getVm() {
        return mVm;
    }

    /**
     * DataBindingUtil picks the concrete binding for open__layout_welcome1; when attachToRoot is
     * true, the inflated view is added to root.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1, root, attachToRoot);
    }
}
