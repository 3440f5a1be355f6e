package app.ui.binding;

import android.view.View;

/** The photo row's binding: the photo, its play icon and the row's frame. */
public abstract class PhotoItemBaseBinding extends lib.binding.PageFragment {

    // views
    public final app.widget.media.image.MediaImageView photo;
    public final android.widget.ImageView playIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected PhotoItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , app.widget.media.image.MediaImageView photo
        , android.widget.ImageView playIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photo = photo;
        this.playIcon = playIcon;
        this.rootLayout = rootLayout;
    }
}
