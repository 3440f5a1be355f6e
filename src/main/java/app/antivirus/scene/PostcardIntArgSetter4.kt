/*
 * A callable object that puts the int 4 on an ARouter Postcard under a decoded key.
 */
package app.antivirus.scene

import app.protect.text.codec.impl.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardIntArgSetter4 : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(
            StringDecoder.decode(byteArrayOf(), 102),
            4
        )
    }
}
