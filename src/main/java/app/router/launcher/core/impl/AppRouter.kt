package app.router.launcher.core.impl

/** ARouter under the wallpaper tab page's name. */
typealias AppRouter = com.alibaba.android.arouter.launcher.ARouter
