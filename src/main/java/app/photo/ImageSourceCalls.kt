package app.photo

import app.databinding.ImageSource

// The picture source's last chosen position and id, under the names the model page resets them by
internal var ImageSource.index: Int
    get() = lastIndex
    set(value) { lastIndex = value }

internal var ImageSource.selectedPosition: Int
    get() = lastId
    set(value) { lastId = value }
