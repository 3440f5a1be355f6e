package app.main.feature.news.databinding;

import android.view.View;

/** The binding BaseSceneTask under the name its callers here use. */
public abstract class BaseSceneTask extends app.core.feature.news.databinding.BaseSceneTask {

    protected BaseSceneTask(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar loadingView
        , android.widget.TextView emptyView
    ) {
        super(bindingComponent, root, localFieldCount, loadingView, emptyView);
    }
}
