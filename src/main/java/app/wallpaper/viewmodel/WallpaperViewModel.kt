package app.wallpaper.viewmodel

import app.base.mvvm.EventViewModel
import app.image.api.ImageList as WallpaperData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : EventViewModel() {

    private val scope = lazy(WallpaperViewModelInitializer)
    val wallpapers = MutableLiveData<WallpaperData>()
    val selectedWallpapers = MutableLiveData<WallpaperData>()
    val names = MutableLiveData<List<String?>>()

    /** The loaded wallpapers that the tab pages split by type. */
    val tabData get() = selectedWallpapers

    init{
        // Fetch the wallpaper data once and publish it to both holders
        launch(Dispatchers.IO) {
            val wallpaperDataFromNet = scope.value.getWallpaperDataFromNet()
            wallpapers.postValue(wallpaperDataFromNet)
            selectedWallpapers.postValue(wallpaperDataFromNet)
        }
    }

    /** Fetches the wallpaper data again (the main page's retry button) and publishes it to both holders. */
    fun loadWallpapers() = launch(Dispatchers.IO) {
        val wallpaperData = scope.value.getWallpaperDataFromNet()
        wallpapers.postValue(wallpaperData)
        selectedWallpapers.postValue(wallpaperData)
    }

}
