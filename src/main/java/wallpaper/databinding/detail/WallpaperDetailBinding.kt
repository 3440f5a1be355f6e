package wallpaper.databinding.detail

/** The wallpaper detail page's binding under the name its pager listener uses. */
typealias WallpaperDetailBinding = com.wallpaperapp.module.wallpaper.databinding.WallpaperDetailBinding
