package runtime.charset

import java.nio.charset.Charset

/** The charset the string tables are read in. */
object CharsetHolder {
    @JvmField
    val CHARSET: Charset = Charsets.UTF_8
}
