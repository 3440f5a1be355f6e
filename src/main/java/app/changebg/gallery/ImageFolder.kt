package app.changebg.gallery

/** A photo folder of the gallery under the name the folder observer uses. */
typealias ImageFolder = app.gallery.model.FolderItem
