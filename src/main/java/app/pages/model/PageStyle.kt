/*
 * Keeps shared, mutable page style values: a bottom text id and a text size starting at 14;
 * DEFAULT is always null.
 */
package app.pages.model

import app.cache.core.strings.ColorRes
import app.common.decode.StringDecoder

class PageStyle {

  companion object {
    val DEFAULT: PageStyle?
    var bottomTextId: Int = ColorRes.kits_bottom_text
    var textSize: Float = 14.0f

    init {
      StringDecoder.decode(byteArrayOf(), 74)
      DEFAULT = null
    }
  }
}
