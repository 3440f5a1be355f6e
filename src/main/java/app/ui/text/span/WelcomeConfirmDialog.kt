/*
 * Shows a welcome confirmation dialog that cannot be cancelled and is sized to 80% of the screen
 * width; its message text is passed through the activity-scoped view model's linkify.
 * createBinding inflates the layout, stores it in binding and wires both buttons, and
 * onActivityCreated runs later and relies on that binding. A positive tap broadcasts an event,
 * dispatches BUTTON_POSITIVE, records the current time in two stores, notifies NavigationDelegate
 * and dismisses. A negative tap broadcasts, dispatches BUTTON_NEGATIVE and dismisses.
 */
package app.ui.text.span

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.common.ui.kit.data.prefs.FlagStore
import app.common.ui.kit.dialog.BaseDialogFragment
import app.common.ui.kit.util.screen.AppComponentHolder
import app.binding2.EventBroadcaster
import app.cache.loader.NavigationDelegate
import app.ui.text.R
import app.ui.text.databinding.WelcomeConfirmBinding
import app.ui.text.settings.store.SettingsStore
import androidx.databinding.ViewDataBinding
import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseDialogFragment() {

    // Activity-scoped view model, looked up in the activity's store under the default provider key.
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(TextLinkFormatter::class.java)
    }

    /**
     * Assigned only in createBinding, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeConfirmBinding

    override fun initData() {
    }

    // 80% of the screen width.
    override fun dialogWidth(): Int =
            (AppComponentHolder.getScreenWidth() * 0.80f).roundToInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so it ends only through one of
        // the two buttons.
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): ViewDataBinding =

            (DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.open__layout_welcome1_confirm,
                    container, false, null) as WelcomeConfirmBinding).also {
                // The cast assumes the layout's generated binding class is WelcomeConfirmBinding;
                // any other class throws ClassCastException.
                binding = it
            }.apply {
                positiveButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        EventBroadcaster.broadcastAll(
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 255),
                            mapOf(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 152) to
                                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 248)))
                        dispatchClick(DialogInterface.BUTTON_POSITIVE)
                        // One timestamp is read once and written to both SettingsStore and
                        // FlagStore, so the two stored times always match.
                        val timestamp: Long = System.currentTimeMillis()
                        SettingsStore.getInstance().setConfirmTime(timestamp)
                        FlagStore.putLong(
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 186),
                            timestamp)
                        NavigationDelegate.notifyConfirmed()
                        // Unlike dismiss, this does not throw if the host state has already been
                        // saved.
                        dismissAllowingStateLoss()
                    }
                })
                negativeButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        EventBroadcaster.broadcastAll(
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 76),
                            mapOf(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 38) to
                                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 60)))
                        // This path writes no confirm time, so any earlier stored value stays as
                        // it was.
                        dispatchClick(DialogInterface.BUTTON_NEGATIVE)
                        dismissAllowingStateLoss()
                    }
                })
            }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The text already set by the inflated layout is read back, linkified and written in
        // place.
        binding.messageText.text = viewModel.linkify(binding.messageText.text)
        // Without this movement method, link spans in the text would show but not respond to taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        EventBroadcaster.broadcastAll(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 6),
            mapOf(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 199) to
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 201)))
    }

    /**
     * Only delegates to the superclass, and binding keeps its last value.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
