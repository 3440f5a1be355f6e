package app.container2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.open.container.ContainerActivity
import app.platform.window.FullScreenHost
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class ContainerFullActivity : ContainerActivity(), FullScreenHost {
    override fun setupWindow(savedInstanceState: Bundle?) {
        window.apply {
            // Sticky immersive fullscreen with hidden navigation, content laid out behind the system bars.
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
    }

    // When an ad over the page closes, the page leaves full screen (the system bars show); true puts it back.
    override fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) setupWindow(null) else window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
