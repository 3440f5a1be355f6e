/*
 * Single LogHelper instance with its own tag, used by the upload classes.
 */
package app.log.upload

import app.log.core.LogHelper
import lib.util.text.codec.TextDecoder

object DefaultLogger :LogHelper(){
    override val tag :String = TextDecoder.decode(byteArrayOf(), 122)
}
