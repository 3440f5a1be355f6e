/*
 * Holds the nine named views of the phrase game's page for its screen to drive. It binds no
 * variables, so after construction executeBindings only clears the dirty flag. inflate builds the
 * view tree, the public constructor maps it into ten slots, and the private one casts each slot to
 * its typed field.
 */
package app.phrase.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

/** Binding of phrase_fragment (the phrase game's page): the header, the counts, the board, the answers and the coin layer. */
public class PhraseFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.question_count_text, 3);
        sViewsWithIds.put(R.id.remaining_count_text, 4);
        sViewsWithIds.put(R.id.chance_text, 5);
        sViewsWithIds.put(R.id.phrase_list, 6);
        sViewsWithIds.put(R.id.answer_list, 7);
        sViewsWithIds.put(R.id.coin_origin, 8);
        sViewsWithIds.put(R.id.fly_layer, 9);
    }

    // views
    public final android.widget.FrameLayout rootLayout;
    public final app.ui.toolbar.HeaderToolbar header;
    public final android.widget.TextView questionCountText;
    public final android.widget.TextView remainingCountText;
    public final android.widget.TextView chanceText;
    public final androidx.recyclerview.widget.RecyclerView phraseList;
    public final androidx.recyclerview.widget.RecyclerView answerList;
    public final android.view.View coinOrigin;
    public final android.widget.FrameLayout flyLayer;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Always inflates detached and adds the view itself, only when attachToRoot is set and a
     * parent is given; the binding gets no component.
     */
    public static PhraseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.phrase_fragment, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PhraseFragmentBinding(null, view);
    }

    public PhraseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root and 1 to 9 for the ids in sViewsWithIds, in the order the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PhraseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // rootLayout is the view with id root_layout found in slot 1, not the inflated root; the
        // inflated root is only tagged with this binding.
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.header = (app.ui.toolbar.HeaderToolbar) bindings[2];
        this.questionCountText = (android.widget.TextView) bindings[3];
        this.remainingCountText = (android.widget.TextView) bindings[4];
        this.chanceText = (android.widget.TextView) bindings[5];
        this.phraseList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.answerList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.coinOrigin = (android.view.View) bindings[8];
        this.flyLayer = (android.widget.FrameLayout) bindings[9];
        // Stores this binding on the root so that it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; with nothing to bind, that rebind only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
