package app.core.content.news.databinding;

import android.view.View;

/** The binding HotInputBinding under the name its callers here use. */
public abstract class HotInputBinding extends app.core.feature.news.databinding.HotInputBinding {

    /** The search word's field, under the name the listeners use. */
    public final android.widget.EditText input;

    protected HotInputBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backButton
        , android.widget.EditText inputEdit
        , android.widget.TextView confirmButton
    ) {
        super(bindingComponent, root, localFieldCount, backButton, inputEdit, confirmButton);
        this.input = inputEdit;
    }
}
