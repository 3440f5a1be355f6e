package app.main.feature.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The guide overlay's finger animation (view_finger_up_down_component): a frame with no bound views. */
public abstract class GuideOverlayBinding extends ViewDataBinding {

    protected GuideOverlayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
