package app

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object ActivityUtils {
    object StringDecoder {
        object ByteStringDecoder {
            object StringDecoder {
                object StringDecoder {
                    fun ByteStringDecoder(bytes: ByteArray, key: Int): String =
                        HiddenText.placeholder(bytes, key)
                }
            }
        }
    }

    object SpanHelper {
        object SpanStyler {
            object StringBuilderDecoder {
                fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
                    builder.append(HiddenText.placeholder(bytes, key)).toString()

                fun finishShort(bytes: ByteArray, key: Int, builder: StringBuilder): String =
                    builder.append(HiddenText.placeholder(bytes, key)).toString()
            }
        }
    }
}
