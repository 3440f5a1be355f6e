/*
 * Binds the list layout by hand: inflate creates the view, the constructor finds the RecyclerView
 * by id, and the data-binding hooks do nothing, so no variable is accepted and nothing is ever
 * pending.
 */
package com.studio.app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.R;

/**
 * A camera home tab's product list (magic_fragment_tab): its grid of pictures. Made from the inflated layout
 * directly, as the camera home page's binding is.
 */
public class ProductListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ProductListBinding(View root) {
        super((Object) null, root, 0);
        // This is null if the layout has no view with that id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is always inflated unattached and then added by hand only when asked and a
        // parent exists, so a null root with attachToRoot true yields a detached view.
        View view = inflater.inflate(R.layout.magic_fragment_tab, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ProductListBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
