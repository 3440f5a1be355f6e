package core.router

/** The app's router under this package's name: ARouter. */
typealias RouterManager = com.alibaba.android.arouter.launcher.ARouter
