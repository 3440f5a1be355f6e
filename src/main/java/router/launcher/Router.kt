package router.launcher

/** The app's page router: ARouter. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
