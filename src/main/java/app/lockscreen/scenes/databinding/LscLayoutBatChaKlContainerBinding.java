/*
 * Binds the lock screen's battery and clock layout. The weather views go to the
 * FragmentBatteryChargeBinding superclass, and the battery, charge, level, time, date and week
 * views become final fields here. setVm is left to a subclass, and getVm returns mVm, which stays
 * null until something sets it. inflate builds the binding from the
 * lsc__layout_bat_cha_kl_container layout through DataBindingUtil.
 */
package app.lockscreen.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.clock.display.ClockPanel;
import app.lockscreen.scenes.R;

public abstract class LscLayoutBatChaKlContainerBinding extends app.databinding.FragmentBatteryChargeBinding {

    // views
    public final android.widget.ImageView batteryImage;
    public final android.widget.TextView chargeText;
    public final android.widget.TextView levelText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView weekText;

    // variables
    protected ClockPanel mVm;

    protected LscLayoutBatChaKlContainerBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View weatherLayout
        , android.widget.TextView weatherText
        , android.widget.ImageView weatherIcon
        , android.widget.ImageView batteryImage
        , android.widget.TextView chargeText
        , android.widget.TextView levelText
        , android.widget.TextView timeText
        , android.widget.TextView dateText
        , android.widget.TextView weekText
    ) {
        // The three weather views belong to the superclass, so only the remaining six are assigned
        // here.
        super(bindingComponent, root, localFieldCount, weatherLayout, weatherText, weatherIcon);
        this.batteryImage = batteryImage;
        this.chargeText = chargeText;
        this.levelText = levelText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.weekText = weekText;
    }

    public abstract void setVm(ClockPanel vm);

    public ClockPanel getVm() {
        return mVm;
    }

    public static LscLayoutBatChaKlContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the inflated root later; with true, it is added
        // to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.lsc__layout_bat_cha_kl_container, root, attachToRoot);
    }
}
