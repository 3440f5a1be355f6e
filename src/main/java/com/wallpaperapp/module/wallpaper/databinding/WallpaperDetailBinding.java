/*
 * Hand-written data binding for the wallpaper detail layout: the constructor looks each view up
 * once by id, and the ViewDataBinding hooks do nothing because the layout accepts no variables.
 */
package com.wallpaperapp.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.progress.PreviewProgressButton;
import com.wallpaperapp.module.wallpaper.R;

/** Binding of the wallpaper detail page (layout wallpaper_fragment_detail): its pager, top bar, info and use button. */
public class WallpaperDetailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvTitle;
    @NonNull public final ImageView ivInfo;
    @NonNull public final LinearLayout groupInfo;
    @NonNull public final PreviewProgressButton useButton;
    /** The use button and title under the names the page's pager listener and tab task use. */
    @NonNull public final PreviewProgressButton playerView;
    @NonNull public final PreviewProgressButton playView;
    @NonNull public final TextView titleView;

    protected WallpaperDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        ivInfo = root.findViewById(R.id.iv_info);
        groupInfo = root.findViewById(R.id.group_info);
        useButton = root.findViewById(R.id.use_button);
        // playerView, playView and useButton are one object, so a change made through any of them
        // shows on the same button.
        playerView = useButton;
        playView = useButton;
        titleView = tvTitle;
        // This tag lets DataBindingUtil.getBinding(root) find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static WallpaperDetailBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_fragment_detail, root, attachToRoot);
        // When attaching, inflate returns the parent itself, so the layout's view is the last
        // child just added to it.
        return new WallpaperDetailBinding(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @Override
    public void invalidateAll() {
        // requestRebind only schedules executeBindings, which is empty here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since there are no variables or observables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout does not use the variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This is empty, so a rebind changes no view.
     */
    @Override
    protected void executeBindings() {
    }
}
