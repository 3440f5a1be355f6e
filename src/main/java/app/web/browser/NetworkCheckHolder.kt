package app.web.browser

import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service that downloads what a web page offers. */
interface NetworkCheckHolder : IProvider {
    fun download(url: String)
}
