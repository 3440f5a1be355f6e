package app.core.content.news.databinding;

import android.view.View;

/** The binding NewsTabViewHolder under the name its callers here use. */
public abstract class NewsTabViewHolder extends app.databinding.NewsTabViewHolder {

    protected NewsTabViewHolder(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout contentLayout
        , android.widget.ProgressBar loadingView
    ) {
        super(bindingComponent, root, localFieldCount, contentLayout, loadingView);
    }
}
