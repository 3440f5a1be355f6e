/*
 * Binds the album dialog layout cleanupx_dialog_album. It exposes the layout's action view and
 * recycler view, and inflate builds the binding through DataBindingUtil.
 */
package app.album.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyandroidek.bcctsccl.R;

public abstract class CleanupDialogAlbumBinding extends ViewDataBinding {

    // views
    public final android.view.View actionView;
    public final RecyclerView recyclerView;

    protected CleanupDialogAlbumBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View actionView
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is false, the caller must add the returned root view itself, and root
     * still supplies its layout params.
     */
    public static CleanupDialogAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album, root, attachToRoot);
    }
}
