/*
 * Abstract data-binding class for a dialog layout with a Lottie animation and a message text.
 */
package com.example.app.magic.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToastDialogBinding extends ViewDataBinding {

    // views
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView messageText;

    /**
     * A subclass passes in the views it found; the binding component, root and local field count
     * go to ViewDataBinding.
     */
    protected ToastDialogBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
