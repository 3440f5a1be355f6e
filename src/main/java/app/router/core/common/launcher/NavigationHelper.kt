package app.router.core.common.launcher

/** The app's router under this package's name: ARouter. */
typealias NavigationHelper = com.alibaba.android.arouter.launcher.ARouter
