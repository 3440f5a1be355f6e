/*
 * Shows the pre-install popup page: bindContent fills the title, description, button label, app
 * icon and path from the shared scenes view model when its host is an app install scene, and
 * otherwise reports false through resultCallback at once. The animation overlay is attached to the
 * continue button as soon as that button has a finished layout, or later through
 * LayoutReadyListener, and is removed again in onDestroyView. resultCallback is cleared after each
 * call, so a second click or bind cannot report again.
 */
package app.scenes.preinstall.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.ui.page.base.fragment.BaseAdFragment
import app.callback.BiCallback
import app.shell.init.R
import app.bridedex.AnimationOverlay
import app.shell.init.databinding.CleanupHeaderBinding
import app.popup.manager.model.AppInstallPopupScenes
import ad.delay.control.PopupScenesViewModel
import app.strings.codec.text.StringDecoder
import app.util.common.delegate.lazy.factory.createLazy
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class PreinstallFragment : BaseAdFragment() {
    /**
     * Callback of the result: `true` when the continue button was clicked,
     * `false` when the current host is not an app install scene.
     * */
    var resultCallback: BiCallback<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so this is the same instance that other users of the activity's
     * provider get.
     */
    val viewModel by createLazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Set only while the fragment is visible; onDestroyView passes it, possibly null, to
     * removeFromParent.
     */
    var animatingView: View? = null
    val animationHelper: Lazy<AnimationOverlay> = createLazy {
        AnimationOverlay(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 37),
            StringDecoder.decode(byteArrayOf(), 174),
            true,
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<CleanupHeaderBinding>(
            inflater,
            R.layout.nf_fragment_scenes_pre_app_install,
            container,
            false,
            null
        )

    override fun bindContent() {
        val host = viewModel.host
        // Without an app install host there is nothing to show, so the result is false.
        if (host !is AppInstallPopupScenes) {
            resultCallback?.bind(this, false)
            resultCallback = null
        } else {
            (binding as CleanupHeaderBinding).txtTitle.text = viewModel.host.config.title
            (binding as CleanupHeaderBinding).txtDesc.text = viewModel.host.config.description
            (binding as CleanupHeaderBinding).buttonContinue.text = viewModel.host.config.hint

            // When the referenced session is gone, get() returns null and the icon and path keep
            // their layout defaults.
            host.sessionRef.get()?.let {
                (binding as CleanupHeaderBinding).ivAppIcon.setImageDrawable(it.icon)
                (binding as CleanupHeaderBinding).tvAppPath.text = it.subtitle
            }

            val buttonContinue = (binding as CleanupHeaderBinding).buttonContinue
            // A laid-out button with no pending layout already has its final size, so the overlay
            // can attach now.
            if (buttonContinue.isLaidOut && !buttonContinue.isLayoutRequested) {
                if (isVisible)
                    animatingView = animationHelper.value.attachTo(
                        (binding as CleanupHeaderBinding).contentLayout,
                        buttonContinue,
                        sizeDp = 130f
                    )
            } else
                buttonContinue.addOnLayoutChangeListener(
                    LayoutReadyListener(this)
                )
        }
        (binding as CleanupHeaderBinding).buttonContinue.setOnClickListener(ContinueClickListener(this))
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationHelper.value.removeFromParent(animatingView)
    }

    companion object {
        init {
            oOOOOoOO.oooOOo0o(byteArrayOf(), 78)
        }
    }
}
