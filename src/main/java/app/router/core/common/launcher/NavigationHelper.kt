package app.router.core.common.launcher

/** The app's page router: ARouter. */
typealias NavigationHelper = com.alibaba.android.arouter.launcher.ARouter
