package app.router.core.api.launcher

/** The app's page router: ARouter. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
