/*
 * Stores the embed parameters in the shared Mangers store, creating the store if needed, and then
 * navigates to a routed page. It navigates through a context wrapper when a context is given, and
 * through the global navigation helper otherwise.
 */
package app.web.browser

import android.content.Context
import app.base.framework.core.common.store.Mangers
import app.base.framework.core.common.ui.navigation.ContextWrapperFactory
import app.router.core.common.launcher.NavigationHelper
import app.util.text.codec.core.StringCodec
import com.alibaba.android.arouter.facade.Postcard
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * 保存网页嵌入参数并跳转到网页页面。
 */
object WebEmbedRouter {

    const val NONE = 0

    /**
     * Runs two codec calls once, when the object is first used, and discards their results.
     */
    init {
        oOOOOoOO.oooOOo0o(byteArrayOf(), 41)
        oOOOOoOO.oooOOo0o(byteArrayOf(), 200)
    }

    /**
     * The fields are mutable JVM fields, so Java callers can read and change them directly.
     */
    data class WebEmbedParams(
        @JvmField var url: String,
        @JvmField var title: String = "",
        @JvmField var subtitle: String = "",
        @JvmField var tag: String = "",
        @JvmField var enabled: Boolean = false,
    )

    @JvmStatic
    fun open(context: Context?, params: WebEmbedParams) {
        if (Mangers.instance == null) {
            Mangers.instance = Mangers()
        }
        val store = Mangers.instance!!
        store.put(StringCodec.decode(byteArrayOf(), 106), params)
        if (context != null) {
            val wrapper = ContextWrapperFactory(context)
            val path = oOOOOoOO.oooOOo0o(byteArrayOf(), 215)
            val post: Postcard = wrapper.router.build(path)
            post.navigation(wrapper.baseContext)
        } else {
            NavigationHelper.getInstance().build(oOOOOoOO.oooOOo0o(byteArrayOf(), 189)).navigation()
        }
    }
}
