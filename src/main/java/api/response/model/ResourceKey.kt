/*
 * Pairs a string key with optional start and end view factories. The container controller target
 * is mutable and is assigned after construction.
 */
package api.response.model

import ads.host.ContainerController
import ads.view.factory.ViewFactory
import app.util.text.codec.bytes.ByteStringDecoder
import lib.common.text.codec.TextDecoder

data class ResourceKey(
    @JvmField val key: String,
    @JvmField val start: ViewFactory?,
    @JvmField val end: ViewFactory?
) {

    /**
     * Because it is declared outside the constructor, the data-class equals, hashCode and copy
     * ignore it.
     */
    @JvmField
    var target: ContainerController? = null

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 132) + key +
                TextDecoder.decode(byteArrayOf(), 39) + start +
                ByteStringDecoder.decode(byteArrayOf(), 233) + end +
                ")"
    }
}
