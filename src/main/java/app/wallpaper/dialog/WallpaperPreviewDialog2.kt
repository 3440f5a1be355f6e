package app.wallpaper.dialog

/** The dialog of wallpaper options shown once a wallpaper is applied: the wallpaper setting dialog. */
typealias WallpaperPreviewDialog2 = app.ui.dialog.WallpaperSettingDialogFragment
