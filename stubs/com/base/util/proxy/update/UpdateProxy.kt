// Stand-in for the self-update SDK's proxy (com.base.util.proxy.update), which no registry serves: holds the update creator.
package com.base.util.proxy.update

import com.base.update.core.CustomUpdateCreator

object UpdateProxy {

    class Adapter {
        var updateCreator: CustomUpdateCreator? = null
    }

    private val adapter = Adapter()

    @JvmStatic
    fun getAdapter(): Adapter = adapter
}
