/*
 * An ARouter Postcard callback that writes the integer 2 into the postcard under one key.
 */
package app.antivirus.scene

import app.base.text.codec.strings.impl.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import kotlin.jvm.internal.Lambda

/**
 * 向 Postcard 写入整型参数 2
 */
object PostcardIntSetter : Lambda<Unit>(1), Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 59), 2)
    }
}
