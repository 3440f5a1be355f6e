/*
 * Binds a settings view model to a scratch-game screen whose root is a FrameLayout. The
 * constructor finds six child views by id and hands them to the base binding. setViewModel stores
 * the model and schedules a rebind, and executeBindings writes the model's chance text into the
 * chance view. One 64-bit dirty mask, read and written under the binding's lock, records whether a
 * rebind is pending, and any change of the observed chance text sets it again.
 */
package app.modules.game.binding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

import app.scratch.core.game.databinding.ScratchLayoutBinding;
import app.settings.viewmodel.SettingsViewModel;

public class ScratchLayoutBindingImpl extends ScratchLayoutBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is taken by the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gold_view, 1);
        sViewsWithIds.put(R.id.chance_view, 2);
        sViewsWithIds.put(R.id.marquee_view, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.mode_switch, 5);
        sViewsWithIds.put(R.id.scratch_button, 6);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll, so a rebind shows as pending from
     * creation on; after that the mask only ever holds 1 or 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScratchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 7 slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScratchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single live-data registration
        // at id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Button) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) root;
        // The root's tag is cleared first so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id, and false tells the caller the id was not taken; the model
        // goes in through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Returning true makes the base class request a rebind, so each change of the chance text
        // refreshes the view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the model is read, so a change that arrives during
            // binding marks the binding dirty again and is not lost.
            mDirtyFlags = 0L;
        }
        SettingsViewModel viewModel = mViewModel;
        String chances = null;
        if (viewModel != null) {
            // the chance text is live data: a change rebinds it
            updateLiveDataRegistration(0, viewModel.getChanceText());
            chances = viewModel.getChanceText().getValue();
        }
        // With no view model, or no value yet, the text is set to null, which a TextView shows as
        // empty.
        chanceView.setText(chances);
    }
}
