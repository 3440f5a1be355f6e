/*
 * Package-wide logger used by AdManager, with a decoded tag.
 */
package app.ads.loader

import app.log.core.LogHelper
import app.strings.codec.StringDecoder

internal object AppConfig : LogHelper() {

    override val tag: String = StringDecoder.decode(byteArrayOf(), 30)
}
