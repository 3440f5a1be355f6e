package com.wallpaperapp.module.base.host

/** The dialog host that shows a dialog after its ad, under the wallpaper module's name. */
typealias GiftHost = app.award.dialog.GiftDialogHost
