/*
 * Abstract holder for one Tooltip, and reading it before assignment throws.
 */
package app.router.core.tooltip

import core.text.codec.internal.StringCipher

abstract class TooltipHost {

    lateinit var tooltip: Tooltip

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 215)
        }
    }
}
