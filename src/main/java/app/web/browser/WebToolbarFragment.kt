/*
 * Shows a shared web page toolbar. Once the activity exists, it reads WebEmbedParams from the
 * component holder and puts their title on the toolbar. The back button then finishes the host
 * activity. The holder must exist before getExtra runs, so it is created first when absent.
 */
package app.web.browser

import altair.faucet.pithecus.compound.TextDecoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.WebToolbarBinding
import app.web.browser.WebEmbedRouter.WebEmbedParams
import app.common.core.base.util.ext.getExtra
import app.framework.base.core.ui.component.AppComponentHolder
import app.framework.base.core.ui.fragment.BaseAdFragment
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 网页通用头部
 */
@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BaseAdFragment<WebToolbarBinding>() {

    /**
     * Holds the title taken from the params. It stays empty if no params arrive.
     */
    @JvmField
    var title = ""

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): WebToolbarBinding {
        return WebToolbarBinding.inflate(inflater, group, false)
    }

    /**
     * Nothing is done on first show.
     */
    override fun onFirstShow() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 组件持有者按需创建
        if (AppComponentHolder.instance == null) {
            AppComponentHolder.instance = AppComponentHolder()
        }
        val holder = AppComponentHolder.instance
        // Missing params end the method here. The toolbar is then left without a title or a back
        // action.
        val params = getExtra(holder!!, TextDecoder.decode(byteArrayOf(), 141)) as WebEmbedParams? ?: return
        title = params.title
        binding.toolbar.title = title
        // The back icon closes the whole host activity, not only this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
