package app.router.lib.core.launcher;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's router (ARouter's instance) under the name the picture page's click listener uses. */
public final class Router {
    private Router() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
