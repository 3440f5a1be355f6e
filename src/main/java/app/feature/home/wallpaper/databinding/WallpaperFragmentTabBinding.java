/*
 * Declares the wallpaper tab layout's binding as an abstract base: a concrete subclass made by the
 * registered mapper passes in the list, and inflate reaches that subclass through DataBindingUtil.
 */
package app.feature.home.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyandroidek.bcctsccl.R;

/** The wallpaper tab page (wallpaper_fragment_tab): its list of wallpapers. */
public abstract class WallpaperFragmentTabBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected WallpaperFragmentTabBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stored final, so the view found at construction stays the one exposed for the binding's
        // lifetime.
        this.recyclerView = recyclerView;
    }

    public static WallpaperFragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_tab, root, attachToRoot);
    }
}
