/*
 * Binds a FrameLayout-rooted layout of nine views found by id to a ClockPanel held in mVm, and
 * shows its three live text values in the time, date and week TextViews. setVm stores the panel
 * and calls invalidateAll. executeBindings then registers the panel's three LiveData objects under
 * local ids 0 to 2 and copies their current values into the views. A later LiveData change reaches
 * onFieldChange, which marks the binding dirty so the next rebind reads the new values.
 */
package app.feature.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class LscBatChaKlContainerBinding extends app.lockscreen.scenes.databinding.LscLayoutBatChaKlContainerBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_layout, 1);
        sViewsWithIds.put(R.id.weather_text, 2);
        sViewsWithIds.put(R.id.weather_icon, 3);
        sViewsWithIds.put(R.id.battery_image, 4);
        sViewsWithIds.put(R.id.charge_text, 5);
        sViewsWithIds.put(R.id.level_text, 6);
        sViewsWithIds.put(R.id.time_text, 7);
        sViewsWithIds.put(R.id.date_text, 8);
        sViewsWithIds.put(R.id.week_text, 9);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LscBatChaKlContainerBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LscBatChaKlContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching the LiveData registrations 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) root;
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
    public void setVm(app.clock.display.ClockPanel vm) {
        this.mVm = vm;
        // Schedules a rebind so the new panel's texts reach the views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning true for any local id tells the base class the change needs a rebind; all three
     * sources share the single dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        app.clock.display.ClockPanel vm = mVm;
        // The texts stay null when no panel is set, so the three views are then cleared.
        String time = null;
        String date = null;
        String week = null;
        if (vm != null) {
            // the clock texts are live data: a change rebinds them
            updateLiveDataRegistration(0, vm.getTitleText());
            updateLiveDataRegistration(1, vm.getSubtitleText());
            updateLiveDataRegistration(2, vm.getHintText());
            time = vm.getTitleText().getValue();
            date = vm.getSubtitleText().getValue();
            week = vm.getHintText().getValue();
        }
        timeText.setText(time);
        dateText.setText(date);
        weekText.setText(week);
    }
}
