/*
 * Looks up services through ARouter by path and casts whatever navigation returns to the type the
 * caller asks for. Before the first lookup, loading the object runs a batch of decoder calls whose
 * results are discarded.
 */
package app.binding3

import app.strings.codec.runtime.impl.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import encoded.text.codec.impl.TextDecoder

object ServiceLocator
{
    // Runs the string decoders when the object is initialized
    init
    {
        StringDecoder.decode(byteArrayOf(), 46)
        TextDecoder.decode(byteArrayOf(), 224)
        TextDecoder.decode(byteArrayOf(), 110)
        TextDecoder.decode(byteArrayOf(), 155)
        TextDecoder.decode(byteArrayOf(), 250)
        StringDecoder.decode(byteArrayOf(), 64)
        TextDecoder.decode(byteArrayOf(), 87)
        TextDecoder.decode(byteArrayOf(), 74)
        TextDecoder.decode(byteArrayOf(), 47)
        StringDecoder.decode(byteArrayOf(), 227)
        TextDecoder.decode(byteArrayOf(), 165)
        StringDecoder.decode(byteArrayOf(), 47)
        StringDecoder.decode(byteArrayOf(), 133)
        StringDecoder.decode(byteArrayOf(), 50)
        StringDecoder.decode(byteArrayOf(), 92)
        StringDecoder.decode(byteArrayOf(), 177)
        StringDecoder.decode(byteArrayOf(), 219)
        StringDecoder.decode(byteArrayOf(), 130)
        TextDecoder.decode(byteArrayOf(), 71)
    }

    fun <T> getService(path: String): T?
    {
        val router = ARouter.getInstance()
        val target = router.build(path).navigation()
        // The cast is unchecked because T is erased, so a wrong T fails with ClassCastException
        // where the caller uses the value, not here; a null target returns null.
        return target as T?
    }
}
