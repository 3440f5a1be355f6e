/*
 * Shows a popup's result screen. During data setup it records a tracking event for the view
 * model's intent, plays a Lottie animation and fills two labels from the view model's result
 * strings. After a delay it reports true to the pending callback. The view model belongs to the
 * activity, so this fragment shares it with others in that activity.
 */
package app.scenes.popup.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.bridedex.EventTracker
import com.app.scenes.databinding.NewsAdBinding
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import com.core.ui.base.page.fragment.BaseAdFragment
import com.guard.strings.codec.impl.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.fragment.app.Fragment

class PopupResultFragment : BaseAdFragment<NewsAdBinding>() {

    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Receives the result only if it is set before the delay ends. It is cleared after use, so it
     * fires at most once.
     */
    var pendingCallback: BiCallback<Fragment, Boolean>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = NewsAdBinding.inflate(inflater, container, false)

    override fun initData() {
        EventTracker.track(viewModel.state().intent,
                mapOf(oOOOOoOO.oooOOo0o(byteArrayOf(), 233) to oOOOOoOO.oooOOo0o(byteArrayOf(), 242)))

        // Reports the result to the pending callback once the configured delay has passed.
        uiScope().launch {
            // Converts seconds to milliseconds, e.g. 3 becomes 3000. The Long literal keeps large
            // values from overflowing Int.
            delay(viewModel.state().closeDelaySeconds * 1000L)
            pendingCallback?.feedValue(this@PopupResultFragment, true)
            pendingCallback = null
        }

        binding().lottieView.apply {
            // The image folder is set before the animation loads so that the animation's image
            // layers can find their files.
            setImageAssetsFolder(oOOOOoOO.oooOOo0o(byteArrayOf(), 140))
            setAnimation(StringDecoder.decode(byteArrayOf(), 221))
            playAnimation()
        }

        viewModel.strings().resultStrings().let {
            binding().tvTrailing.text = it.trailingText
            binding().tvAction.text = it.actionLabel
        }
    }

    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
