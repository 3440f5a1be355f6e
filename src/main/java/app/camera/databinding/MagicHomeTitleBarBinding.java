package app.camera.databinding;

import android.view.View;

import app.camera.R;

/** The camera home page's title bar (magic_home_title_bar): the toolbar with its title, VIP and menu, and the effects grid. */
public class MagicHomeTitleBarBinding {

    public final View root;
    public final androidx.appcompat.widget.Toolbar titleBar;
    public final android.widget.TextView title;
    public final android.widget.TextView tvText;
    public final android.widget.ImageView ivVip;
    public final android.widget.ImageView menu;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public MagicHomeTitleBarBinding(View root) {
        this.root = root;
        this.titleBar = root.findViewById(R.id.titleBar);
        this.title = root.findViewById(R.id.title);
        this.tvText = root.findViewById(R.id.tvText);
        this.ivVip = root.findViewById(R.id.ivVip);
        this.menu = root.findViewById(R.id.menu);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
