/*
 * Orders ImageMeta by imgSort as an Int; a null value sorts before any number.
 */
package app.wallpaper.viewmodel

import app.image.api.ImageMeta

class ItemIndexComparator : Comparator<ImageMeta> {
    override fun compare(o1: ImageMeta, o2: ImageMeta): Int = compareValues(o1.imgSort?.toInt(), o2.imgSort?.toInt())
}
