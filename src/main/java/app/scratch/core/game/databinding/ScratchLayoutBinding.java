/*
 * Base binding of the scratch layout's content: the constructor keeps the views a subclass found,
 * and the view model slot is set through the subclass's setViewModel and read back through
 * getViewModel.
 */
package app.scratch.core.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.settings.viewmodel.SettingsViewModel;

/** The scratch page's content (layout scratch_layout_mirorio): gold, chances, marquee, card, mode and button. */
public abstract class ScratchLayoutBinding extends ViewDataBinding {
    public final TextView goldView;
    public final TextView chanceView;
    public final MarqueeView marqueeView;
    public final LottieAnimationView lottieView;
    public final Switch modeSwitch;
    public final Button scratchButton;

    /**
     * Null until a subclass assigns it; getViewModel only reads this field.
     */
    protected SettingsViewModel mViewModel;

    protected ScratchLayoutBinding(Object component, View root, int localFieldCount, TextView goldView,
            TextView chanceView, MarqueeView marqueeView, LottieAnimationView lottieView, Switch modeSwitch,
            Button scratchButton) {
        super(component, root, localFieldCount);
        this.goldView = goldView;
        this.chanceView = chanceView;
        this.marqueeView = marqueeView;
        this.lottieView = lottieView;
        this.modeSwitch = modeSwitch;
        this.scratchButton = scratchButton;
    }

    /**
     * Declared here so callers can set the view model without knowing the concrete binding class.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);

    public SettingsViewModel getViewModel() {
        return mViewModel;
    }
}
