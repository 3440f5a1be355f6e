package textcodec.secondary

/** The keyed hidden-string decoder under this package's name. */
typealias SpanHelper = com.text.keyed.codec.KeyedDecoder
