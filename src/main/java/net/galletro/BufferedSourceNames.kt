package net.galletro

import okio.BufferedSource

/** okio's BufferedSource.request under the obfuscated name that ProgressResponseBody calls. */
internal fun BufferedSource.oo00O00o(byteCount: Long): Boolean = request(byteCount)
