package app.base.common.codec.bytes

/** The hidden-string decoder under this package's name. */
typealias ByteDecoder = app.strings.codec.core.impl.ByteDecoder
