package app.cache.loader

import android.content.Context
import core.strings.codec.text.TextDecoder

class DefaultCacheLoader(context: Context, name:String = "") :
    app.cache.loader.Checks(context, TextDecoder.decode(byteArrayOf(), 0), name)
