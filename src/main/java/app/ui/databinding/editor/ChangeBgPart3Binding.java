package app.ui.databinding.editor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the background editor's third part (the share result: its tip, go-on-editing and share buttons and the
 * ad frame). Its implementations are written with the data-binding runtime's members under renamed names, which this
 * class hands on to the runtime's own.
 */
public abstract class ChangeBgPart3Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnGoOnEdit;
    @NonNull
    public final AppCompatButton btnSharePicture;
    @NonNull
    public final FrameLayout changeBgEditAd;
    @NonNull
    public final TextView tvShareTip;

    protected ChangeBgPart3Binding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnGoOnEdit,
                                   AppCompatButton btnSharePicture, FrameLayout changeBgEditAd, TextView tvShareTip) {
        super(bindingComponent, root, localFieldCount);
        this.btnGoOnEdit = btnGoOnEdit;
        this.btnSharePicture = btnSharePicture;
        this.changeBgEditAd = changeBgEditAd;
        this.tvShareTip = tvShareTip;
    }

    /** mapBindings: the root's views with ids, by the positions [viewsWithIds] gives them. */
    protected static Object[] oooOO00O(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       int numBindings, @Nullable ViewDataBinding.IncludedLayouts includes,
                                       @Nullable SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** requestRebind. */
    protected void o0oOoooO() {
        requestRebind();
    }

    /** invalidateAll. */
    public abstract void o0o00oo0();

    /** executeBindings. */
    public abstract void o0oooOoO();

    /** hasPendingBindings. */
    public abstract boolean ooOoo0O0();

    /** onFieldChange. */
    public abstract boolean oooOOo0o(int localFieldId, Object object, int fieldId);

    @Override
    public void invalidateAll() {
        o0o00oo0();
    }

    @Override
    protected void executeBindings() {
        o0oooOoO();
    }

    @Override
    public boolean hasPendingBindings() {
        return ooOoo0O0();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return oooOOo0o(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
