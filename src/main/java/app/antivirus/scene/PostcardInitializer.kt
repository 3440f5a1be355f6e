/*
 * Sets one integer extra, value 4, on each ARouter postcard passed in.
 */
package app.antivirus.scene

import com.alibaba.android.arouter.facade.Postcard
import guard.strings.decode.core.StringDecoder

internal object PostcardInitializer : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 204), 4)
    }
}
