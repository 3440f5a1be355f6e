package app.changebg.gallery

import androidx.recyclerview.widget.GridLayoutManager

/** A photo takes one of the grid's three columns; a banner (item type 2) takes the whole row. */
class GallerySpanSizeLookup(private val fragment: BackgroundGalleryFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.adapter?.data?.getOrNull(position)?.itemType == 2) 3 else 1
}
