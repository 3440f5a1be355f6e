/*
 * Shows an unlock page holding a sized ad and passes the type of every ad event to a callback
 * supplied by the caller. newInstance sets the page name and the callback as plain fields, and the
 * arguments Bundle stays empty. onCreateView inflates the layout and wires the close button.
 * onViewCreated then asks AdManager to load an ad into the binding's ad container, bound to the
 * view lifecycle. The close button and certain ad events both end in dismissSelf.
 */
package app.screen.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adsdk.core.callback.ValueCallback
import app.ads.loader.AdManager
import ads.host.impl.HostFactory
import app.session.model.AdEvent
import adsdk.view.options.AdLoadOptions
import app.R
import app.databinding.CleanupPresenter
import ads.core.ConfigHolder
import common.ui.base.BaseActivity
import common.ui.base.BaseAdFragment
import support.binding.PageFragment
import support.text.TextDecoder

class UnlockFragment : BaseAdFragment() {

    /**
     * Defaults to a no-op, so events that arrive before a callback is assigned are dropped instead
     * of failing.
     */
    var resultCallback: ValueCallback<AdEvent> = NoOpResultCallback
    var pageName: String = ""

    private object NoOpResultCallback : ValueCallback<AdEvent> {
        override fun accept(value: AdEvent) {
            // Results are ignored by default.
        }
    }

    companion object {
        fun newInstance(pageName: String, resultCallback: ValueCallback<AdEvent>): UnlockFragment {
            return UnlockFragment().apply {
                arguments = Bundle()
                this.pageName = pageName
                this.resultCallback = resultCallback
            }
        }

        /**
         * Calls closePage when the activity is a BaseActivity and otherwise finishes the activity.
         * When no activity is attached, nothing happens.
         */
        fun dismissSelf(fragment: UnlockFragment) {
            val host = fragment.activity as? BaseActivity
            host?.closePage()
            if (host == null) {
                fragment.activity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): PageFragment {
        val sizedBinding = PageFragment.inflateLayout(
            inflater,
            R.layout.ul__layout_unlock_temp1,
            container,
            false,
            null
        ) as CleanupPresenter
        sizedBinding.closeView.setOnClickListener(CloseClickListener(this))
        return sizedBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdManager.getInstance().loadSizedAd(
            pageName = pageName,
            host = HostFactory.create((binding as CleanupPresenter).adContainer),
            owner = viewLifecycleOwner,
            options = AdLoadOptions()
        ) { event ->
            ConfigHolder.logger().debug(TextDecoder.decode(byteArrayOf(), 26) + event)
            resultCallback.accept(event.type)
            // These event types close the page.
            when (event.type.ordinal) {
                4 -> dismissSelf(this)
                6, 7 -> dismissSelf(this)
                else -> Unit
            }
        }
    }

    override fun onHide() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
