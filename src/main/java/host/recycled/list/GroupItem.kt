package host.recycled.list

/** A recycle-bin entry, under the name the recycle-bin screen's list observer uses. */
typealias GroupItem = app.page.model.RecycledItem
