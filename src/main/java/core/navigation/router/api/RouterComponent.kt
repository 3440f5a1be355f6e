package core.navigation.router.api

import com.alibaba.android.arouter.launcher.ARouter

/** The app's page router: ARouter under the name the lottery page calls. */
object RouterComponent {
    object Router {
        @JvmStatic
        fun getInstance(): ARouter = ARouter.getInstance()
    }
}
