/*
 * Holds the preview screen's views in final fields, which are set once by this constructor and
 * never change afterwards. The pager is held under two names, so code that uses either name
 * reaches the same widget.
 */
package com.cleanup.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The recycle bin's preview screen binding (layout cleanupx_activity_preview): its pager, counter and buttons. */
public abstract class ActivityPreviewBinding extends ViewDataBinding {

    // views
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /** The same pager, under the name the list observer uses. */
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final android.widget.TextView counter;
    public final android.widget.TextView infoView;
    public final android.widget.Button prevButton;
    public final android.widget.Button deleteButton;
    public final android.widget.ImageView finishButton;

    /**
     * The views arrive in this order. There is no pager parameter, because pager is filled from
     * viewPager.
     */
    protected ActivityPreviewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.TextView counter
        , android.widget.TextView infoView
        , android.widget.Button prevButton
        , android.widget.Button deleteButton
        , android.widget.ImageView finishButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        // pager and viewPager refer to one object, so a change made through either field shows
        // through the other.
        this.pager = viewPager;
        this.counter = counter;
        this.infoView = infoView;
        this.prevButton = prevButton;
        this.deleteButton = deleteButton;
        this.finishButton = finishButton;
    }
}
