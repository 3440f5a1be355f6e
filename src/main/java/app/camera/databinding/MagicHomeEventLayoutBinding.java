package app.camera.databinding;

import android.view.View;

import app.camera.R;

/** The camera home page's event strip (magic_home_event_layout) with its close button. */
public class MagicHomeEventLayoutBinding {

    public final View root;
    public final android.widget.ImageView ivEventClose;

    public MagicHomeEventLayoutBinding(View root) {
        this.root = root;
        this.ivEventClose = root.findViewById(R.id.ivEventClose);
    }
}
