/*
 * Value type for a named image folder, with equality and hash taken over both the name and the
 * image list.
 */
package app.gallery.model

class FolderItem(val name: String, val images: MutableList<ImageItem>) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FolderItem) return false
        return name == o.name && images == o.images
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Uses the usual multiply-by-31 combine; because images is mutable, changing the list
        // after the item goes into a hash set or map changes its hash.
        result = 31 * result + images.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 15)).append(name)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 58)).append(images)
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 211, builder)
    }
}
