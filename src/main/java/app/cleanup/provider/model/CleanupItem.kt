/*
 * Extends ScanTask with a mutable selected flag and a title chosen by the item's type code. The
 * title covers the same twelve codes that CleanupIconProvider maps to icons.
 */
package app.cleanup.provider.model

import android.annotation.SuppressLint
import app.model6.ScanTask
import core.strings.decode.StringDecoder
import guard.text.TextDecoder

/**
 * 清理页列表项。
 */
@SuppressLint("ParcelCreator")
class CleanupItem(
    type: Int,
    selectSize: Long = 0,
    selectCount: Boolean = false,
    checked: Boolean = false,
) : ScanTask(type, selectSize, selectCount, checked) {

    /**
     * JvmField exposes this as a plain public Java field with no getter or setter. It starts false
     * whatever the checked constructor argument is.
     */
    @JvmField
    var selected: Boolean = false

    /**
     * Each known code calls one of two decoders with its own fixed integer argument, and any other
     * code yields an empty string.
     */
    fun getTitle(): CharSequence = when (type) {
        611 -> StringDecoder.decode(byteArrayOf(), 168)
        411 -> StringDecoder.decode(byteArrayOf(), 236)
        711 -> TextDecoder.decode(byteArrayOf(), 169)
        811 -> TextDecoder.decode(byteArrayOf(), 60)
        211 -> TextDecoder.decode(byteArrayOf(), 48)
        511 -> StringDecoder.decode(byteArrayOf(), 204)
        311 -> StringDecoder.decode(byteArrayOf(), 139)
        111 -> TextDecoder.decode(byteArrayOf(), 131)
        101 -> TextDecoder.decode(byteArrayOf(), 51)
        102 -> StringDecoder.decode(byteArrayOf(), 203)
        103 -> TextDecoder.decode(byteArrayOf(), 68)
        104 -> StringDecoder.decode(byteArrayOf(), 153)
        else -> ""
    }
}
