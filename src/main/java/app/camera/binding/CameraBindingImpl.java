/*
 * Gives the picture page's buttons click listeners that report back to this binding. The binding
 * keeps the handler set through setHandler in the inherited field. It has no variables or observed
 * fields: setVariable and onFieldChange always answer false, hasPendingBindings is always false,
 * and executeBindings does nothing.
 */
package app.camera.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.photo.picture.PictureActivity;
import app.ui.click.NavigationClickListener;

/** The picture page binding whose buttons' clicks (1 back, 2 go on) its NavigationClickListeners hand to the handler. */
public class CameraBindingImpl extends BindingHelper implements NavigationClickListener.ClickTarget {
    public CameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** The listener for the button of [actionId]. */
    public View.OnClickListener clickListener(int actionId) {
        // Each call makes a new listener bound to this binding and the given actionId.
        return new NavigationClickListener(this, actionId);
    }

    @Override
    public void setHandler(@Nullable PictureActivity.ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void invalidateAll() {
        // Only asks for a rebind, because there are no flags to set and the pending check stays
        // false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
