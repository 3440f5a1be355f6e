package app.binding2

import java.nio.charset.Charset

/** UTF-8, under the name that this package's inline decoding uses. */
internal val Charsets.oOOOOoOO: Charset
    get() = Charsets.UTF_8
