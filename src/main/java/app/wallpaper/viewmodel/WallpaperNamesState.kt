package app.wallpaper.viewmodel

import app.base.mvvm.EventViewModel
import androidx.lifecycle.MutableLiveData

class WallpaperNamesState : EventViewModel() {
    val names = MutableLiveData<List<Any>>()

    /** The rows of the tab page: the wallpapers of its type, with an ad slot after every fourth. */
    val wallpaperList = MutableLiveData<List<Any>>()

    val itemList get() = wallpaperList
}
