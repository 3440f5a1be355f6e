/*
 * Abstract data binding for one permission-list row. The constructor stores the icon, name and
 * description views it is given, the concrete binding implements setItem, and getItem returns
 * mItem.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

import app.ui.text.span.SpanInfo;

/** A row of the welcome dialog's permission list (open__item_permissions): its icon, name and reason; bound to its item. */
public abstract class CleanupHeaderBinding extends ViewDataBinding {

    // views
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvDesc;

    /**
     * Protected so the concrete binding can write it; nothing in this class assigns it, so getItem
     * returns null until a subclass does.
     */
    protected SpanInfo mItem;

    protected CleanupHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIcon
        , TextView tvName
        , TextView tvDesc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    public abstract void setItem(SpanInfo item);

    public SpanInfo getItem() {
        return mItem;
    }

    /**
     * The concrete binding returned is chosen by DataBindingUtil for open__item_permissions; when
     * attachToRoot is true, the row is added to root.
     */
    public static CleanupHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__item_permissions, root, attachToRoot);
    }
}
