/*
 * Hosts a routed web page inside a screen with a toolbar. It reads the title, url and subtitle
 * from its arguments and shows the title in the toolbar. It then adds a child fragment, built by
 * the router with the url and subtitle. The toolbar's back button navigates back only when the
 * host is a BaseActivity.
 */
package app.web.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.framework.core.common.ui.BaseActivity
import app.base.framework.core.common.ui.BaseAdFragment
import app.base.framework.core.common.ui.BaseFragment
import app.router.core.common.launcher.NavigationHelper
import app.util.text.codec.core.StringCodec
import app.web.databinding.PiLayoutWebEmbedBinding
import com.alibaba.android.arouter.facade.annotation.Route
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseAdFragment() {

    /**
     * All three default to empty and are filled from the arguments in onActivityCreated.
     */
    var url = ""
    var title = ""
    var subtitle: String = ""

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return PiLayoutWebEmbedBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no argument bundle the safe call yields null, and toString turns that into the text
        // "null".
        title = arguments?.getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 53), "").toString()
        url = arguments?.getString(StringCodec.decode(byteArrayOf(), 138), "").toString()
        subtitle = arguments?.getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 83), "").toString()
        val binding = (getBinding() as PiLayoutWebEmbedBinding)
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            (activity as? BaseActivity)?.navigateBack()
        }

        val fragment = NavigationHelper.getInstance().build(oOOOOoOO.oooOOo0o(byteArrayOf(), 224))
            .withString(oOOOOoOO.oooOOo0o(byteArrayOf(), 115), url)
            .withString(oOOOOoOO.oooOOo0o(byteArrayOf(), 202), subtitle)
            .navigation() as BaseFragment

        // The child goes into the binding's container view under a tag, and commit schedules the
        // transaction asynchronously.
        childFragmentManager.beginTransaction().apply {
            add(
                (getBinding() as PiLayoutWebEmbedBinding).container.id,
                fragment,
                oOOOOoOO.oooOOo0o(byteArrayOf(), 202)
            )
        }.commit()
    }

    /**
     * Does nothing when ready, because all setup happens in onActivityCreated.
     */
    override fun onReady() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
