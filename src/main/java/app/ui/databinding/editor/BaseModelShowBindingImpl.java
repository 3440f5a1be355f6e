/*
 * Passes the views of change_bg_fragment_model_show to BaseModelShowBinding in constructor order
 * and records itself on the root. There are no observed fields, so every hook returns false or
 * does nothing and a rebind is never pending.
 */
package app.ui.databinding.editor;

import android.view.View;

import app.wallpaper.R;

/** Binding of change_bg_fragment_model_show: finds the views of the layout by id; it binds no variables. */
public class BaseModelShowBindingImpl extends BaseModelShowBinding {

    public BaseModelShowBindingImpl(View root) {
        // A view whose id is absent from the inflated root arrives as null. The 0 means the
        // runtime tracks no observable local fields.
        super(null, root, 0,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.btn_now_use),
                root.findViewById(R.id.cl_btn),
                root.findViewById(R.id.image_view_pager),
                root.findViewById(R.id.lottie_finger),
                root.findViewById(R.id.title),
                root.findViewById(R.id.tv_model_show_tips));
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
