/*
 * Every CleanRequest equals every other CleanRequest, and hashCode works out to 0 because each
 * term is zero: 31*0+0, then 31*0+0, then 31*0 plus 0L.hashCode(), which is 0. toString fills one
 * StringBuilder through SpanHelper, appends a decoded piece and 0L, then hands it to
 * SpanHelper.finish.
 */
package com.lorvono.api.net.model

import com.text.builder.helper.SpanHelper
import lib.strings.codec.runtime.TextDecoder

class CleanRequest {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CleanRequest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0L.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        SpanHelper.appendInt(byteArrayOf(), 48, builder, 0)
        SpanHelper.appendValue(byteArrayOf(), 198, builder, null)
        SpanHelper.appendText(byteArrayOf(), 99, builder, null)
        val tail = builder.append(TextDecoder.decode(byteArrayOf(), 39)).append(0L)
        return SpanHelper.finish(byteArrayOf(), 47, tail)
    }
}
