package core.router.api.launch.helper

/** The app's router under this package's name: ARouter. */
typealias NavigationHelper = com.alibaba.android.arouter.launcher.ARouter
