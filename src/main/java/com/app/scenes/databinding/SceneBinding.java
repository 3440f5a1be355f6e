package com.app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a pop-up scene page: its content view, hidden while the scene's ad asks to confirm. */
public abstract class SceneBinding extends ViewDataBinding {

    // views
    public final View view;

    protected SceneBinding(Object bindingComponent, View root, int localFieldCount, View view) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }
}
