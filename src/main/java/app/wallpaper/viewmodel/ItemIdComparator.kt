/*
 * Orders ImageMeta by typeSort as an Int; a null value sorts before any number.
 */
package app.wallpaper.viewmodel

import app.image.api.ImageMeta

class ItemIdComparator : Comparator<ImageMeta> {
    override fun compare(o1: ImageMeta, o2: ImageMeta): Int = compareValues(o1.typeSort?.toInt(), o2.typeSort?.toInt())
}
