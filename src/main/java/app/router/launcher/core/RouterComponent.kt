package app.router.launcher.core

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router component. */
object RouterComponent {
    /** The router itself: ARouter. */
    object Router {
        fun getInstance(): ARouter = ARouter.getInstance()
    }
}
