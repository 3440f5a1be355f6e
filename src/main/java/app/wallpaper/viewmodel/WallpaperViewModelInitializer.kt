/*
 * Factory handed to lazy in WallpaperViewModel; each call to invoke builds a new
 * ImageNetDataRepository.
 */
package app.wallpaper.viewmodel

import camera.http.repository.ImageNetDataRepository

object WallpaperViewModelInitializer : () -> ImageNetDataRepository {
    override fun invoke(): ImageNetDataRepository = ImageNetDataRepository()
}
