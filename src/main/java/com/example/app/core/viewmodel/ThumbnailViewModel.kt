package com.example.app.core.viewmodel

import androidx.lifecycle.ViewModel
import app.image.api.WallpaperItem
import com.example.app.core.model.WallpaperSelection
import lib.state.StateHolder

/** The thumbnails of one background category, taken from each wallpaper list the screen receives. */
class ThumbnailViewModel : ViewModel() {
    val thumbnails = StateHolder<List<WallpaperItem>>()

    fun onSelectionChanged(selection: WallpaperSelection, category: String?) {
        thumbnails.value = selection.imgArr.filter { it.type == category }
    }
}
