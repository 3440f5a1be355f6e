/*
 * Abstract data binding of a tab view: an image, a name text, a dot view and a second text. Each
 * is kept in a final public field set once by the constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView _idTabViewImage;
    public final android.widget.TextView _idTabViewName;
    public final android.view.View _idTabViewDot;
    public final android.widget.TextView _idTabViewText;

    /**
     * Views must arrive in field order; the first three arguments pass to ViewDataBinding
     * unchanged.
     */
    protected TabBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView _idTabViewImage
        , android.widget.TextView _idTabViewName
        , android.view.View _idTabViewDot
        , android.widget.TextView _idTabViewText
    ) {
        super(bindingComponent, root, localFieldCount);
        this._idTabViewImage = _idTabViewImage;
        this._idTabViewName = _idTabViewName;
        this._idTabViewDot = _idTabViewDot;
        this._idTabViewText = _idTabViewText;
    }
}
