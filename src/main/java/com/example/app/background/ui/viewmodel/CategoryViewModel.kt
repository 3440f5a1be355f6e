package com.example.app.background.ui.viewmodel

import androidx.lifecycle.ViewModel
import lib.state.StateHolder

/** The background the user picked from a category's thumbnails (its image url), shared by the screen's pages. */
class CategoryViewModel : ViewModel() {
    val selectedThumbnail = StateHolder<String>()
}
