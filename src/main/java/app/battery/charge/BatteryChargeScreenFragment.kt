/*
 * Runs the charging screen. It inflates the layout binding and binds it to a ClockPanel view model
 * that is shared at activity scope, then refreshes the time in a coroutine. Once the battery image
 * has been laid out, it attaches a settings popup to that image. The charge text is animated on
 * each resume, and the animation is cancelled when the view is destroyed. A content child fragment
 * is added, and charge state is followed through both a LiveData observer and an Rx chain that
 * delivers on the main thread.
 */
package app.battery.charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.base.lifecycle.LifecycleCallback
import app.battery.charge.popup.PopupHelper
import app.battery.stats.ScenesReporter
import app.common.kit.ktx.lifecycle.ext.addLifecycleCallback
import app.core.charge.state.monitor.ChargeStateConsumer
import app.core.charge.state.monitor.ChargeStateHolder
import app.core.charge.state.monitor.ChargeStateMapper
import app.core.charge.state.monitor.ChargeStatePublisherMapper
import app.core.charge.state.monitor.ChargeStateSourceMapper
import app.core.ui.base.view.fragment.BaseAdFragment
import app.clock.display.ClockPanel
import app.lockscreen.scenes.R
import app.lockscreen.scenes.databinding.LscLayoutBatChaKlContainerBinding
import app.module.content.api.provider.ContentModule
import app.security.text.cipher.impl.StringCipher
import app.widget.anim.AnimationHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

class BatteryChargeScreenFragment : BaseAdFragment() {
    /**
     * Scoped to the activity, so every fragment in that activity gets the same ClockPanel
     * instance. The lazy first access needs the fragment to be attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockPanel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LscLayoutBatChaKlContainerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val batteryImage = (binding as LscLayoutBatChaKlContainerBinding).batteryImage
        // The post defers setup until the image is attached, and the runnable may run after the
        // fragment has detached, hence the context check.
        batteryImage.post {
            if (context != null) {
                val popup = PopupHelper()
                popup.focusable = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutId = R.layout.lsc__popupwindow_settings
                popup.outsideTouchable = true
                // All popup properties are set before create(), and the click listener is
                // installed only afterwards, so clicks always reach a built popup.
                popup.onViewBind = SettingsPopupBinder(this)
                popup.onDismiss = SettingsPopupDismissListener(batteryImage)
                popup.create()
                batteryImage.setOnClickListener(SettingsClickListener(popup, batteryImage))
            }
        }
        (binding as LscLayoutBatChaKlContainerBinding).vm = viewModel
        // lifecycleScope follows the fragment, not its view, so this refresh is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.refreshTime()
        }
        // Decodes the event name in place: each byte was chained with the one before it
        val eventBytes = byteArrayOf()
        // Walks downward so each byte is combined with its predecessor before that predecessor is
        // itself changed.
        for (index in 26 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is combined with a constant instead.
        eventBytes[0] = (eventBytes[0].toInt() xor 74).toByte()
        ScenesReporter.getInstance().onEvent(String(eventBytes, Charsets.UTF_8))
        val mAnimator = AnimationHolder()
        mAnimator.duration = 2800L

        // Tied to the view lifecycle: each resume restarts the animation on the charge text, and
        // view destruction cancels it so it does not outlive the view.
        viewLifecycleOwner.lifecycle.addLifecycleCallback(object : LifecycleCallback {
            override fun onDestroy(owner: LifecycleOwner) {
                mAnimator.animator?.cancel()
            }

            override fun onResume(owner: LifecycleOwner) {
                mAnimator.start((binding as LscLayoutBatChaKlContainerBinding).chargeText)
            }
        })
        // The child fragment is added only when the service returns one.
        ContentModule.getService().createFragment(0, StringCipher.decrypt(byteArrayOf(), 72)).apply {
            if (this != null) {
                val ft = childFragmentManager.beginTransaction()
                ft.add(
                    R.id.container, this, StringCipher.decrypt(byteArrayOf(), 57)
                )
                ft.commit()
            }
        }
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        ChargeStateHolder.chargeState.observe(viewLifecycleOwner, ChargeStateObserver(this))
        // The chain starts from a single item, is mapped to a publisher, is then converted to an
        // Observable and transformed, and finally reaches ChargeStateConsumer on the main thread.
        val chargeFlowable = Flowable.just(1).flatMap(ChargeStatePublisherMapper)
            .subscribeOn(Schedulers.io())
        chargeFlowable.toObservable()
            .flatMap(ChargeStateSourceMapper)
            .map(ChargeStateMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChargeStateConsumer)
    }

    /**
     * This runs before onActivityCreated, so the text is already set when the animator first
     * starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as LscLayoutBatChaKlContainerBinding).chargeText.text = StringCipher.decrypt(byteArrayOf(), 229)
    }

    /**
     * Empty; all setup happens in onActivityCreated.
     */
    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    companion object
}
