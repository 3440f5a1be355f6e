/*
 * Abstract base built on PageFragment that holds a close image and an ad frame. Each is fixed once
 * by the constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;


public abstract class CleanupPresenter extends support.binding.PageFragment {

    // views
    public final android.widget.ImageView closeView;
    public final android.widget.FrameLayout adContainer;

    protected CleanupPresenter(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeView
        , android.widget.FrameLayout adContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.adContainer = adContainer;
    }
}
