/*
 * Holds CpuAdLoader.instance, resolved on first dataSourceLazy access; companion initialization
 * also runs a discarded TextDecoder.decode call.
 */
package app.widget.pin.news

import app.news.baidu.CpuAdLoader
import lib.text.codec.impl.TextDecoder

class RepositoryHolder {

    /**
     * 惰性数据源：首次访问时初始化。
     */
    val dataSourceLazy: Lazy<CpuAdLoader> = lazy {
        CpuAdLoader.instance
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 252)
        }
    }
}
