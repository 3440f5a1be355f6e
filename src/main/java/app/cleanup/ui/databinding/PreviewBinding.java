/*
 * Extends the preview activity binding with one more view, countView, and keeps the other six
 * views in the parent, which receives them unchanged. It also adds a helper that reads the pager's
 * position.
 */
package app.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewBinding extends com.cleanup.gallery.databinding.ActivityPreviewBinding {

    // views
    public final android.widget.TextView countView;

    protected PreviewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView countView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.TextView counter
        , android.widget.TextView infoView
        , android.widget.Button prevButton
        , android.widget.Button deleteButton
        , android.widget.ImageView finishButton
    ) {
        super(bindingComponent, root, localFieldCount, viewPager, counter, infoView, prevButton, deleteButton, finishButton);
        this.countView = countView;
    }

    /** The page the pager shows. */
    public int getCurrentPage() {
        // ViewPager2 indexes pages from zero, so the first page gives 0.
        return viewPager.getCurrentItem();
    }
}
