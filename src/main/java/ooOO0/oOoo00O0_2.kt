package ooOO0

import okio.BufferedSource
import okio.Source
import okio.buffer

/** okio's buffered source over [source] (its RealBufferedSource, internal to okio, under the obfuscated name). */
fun oOoo00O0_2(source: Source): BufferedSource = source.buffer()
