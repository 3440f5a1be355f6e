/*
 * Asks the router for a decoded path and returns the result only when it is a NetworkCheckHolder,
 * otherwise null.
 */
package app.web.browser

import altair.faucet.pithecus.compound.TextDecoder
import app.router.launcher.core.RouterComponent

/**
 * 通过路由获取下载处理实现，类型不符时返回 null
 */
internal object NavigationProvider: Function0<NetworkCheckHolder?> {
    override fun invoke(): NetworkCheckHolder? {
        // The safe cast "as?" turns any other routed object, or null, into null.
        return RouterComponent.Router.getInstance()
            .build( TextDecoder.decode(byteArrayOf(), 220) )
            .navigation() as?NetworkCheckHolder
    }

}
