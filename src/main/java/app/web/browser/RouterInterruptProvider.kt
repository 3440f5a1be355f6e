/*
 * Declares an ARouter provider that builds a WebEmbedCallback from a string; the result may be
 * null.
 */
package app.web.browser

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider

interface RouterInterruptProvider : IProvider {

    /**
     * 创建客户端拦截器
     */
    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(value: String): WebEmbedCallback?
}
