package app.camera.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.photo.picture.PictureActivity;

/** A picture page binding that holds the page's click handler, which its click listeners hand the clicks to. */
public abstract class BindingHelper extends lib.binding.PageFragment {
    @Nullable
    public PictureActivity.ClickHandler handler;

    protected BindingHelper(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(@Nullable PictureActivity.ClickHandler handler);
}
