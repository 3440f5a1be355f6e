/*
 * Wraps the splash ad page's views: the root frame, the container the ad is placed in, and the
 * logo. Each view is looked up by id when the binding is built.
 */
package app.open.splash.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** The splash ad page (open__layout_splash_ad): its root, the ad's container and the logo below it. */
class OpenLayoutSplashAdBinding(root: View) : StaticBinding(root) {

    val adsSplashRoot: FrameLayout = find(R.id.ads_splash_root)
    val adContainer: FrameLayout = find(R.id.ad_container)
    val adsSplashLogo: ImageView = find(R.id.ads_splash_logo)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OpenLayoutSplashAdBinding {
            // Inflates without attaching so that the root can be returned on its own. It is added
            // to the parent only when attachToParent is set, and not at all when the parent is
            // null.
            val root = inflater.inflate(R.layout.open__layout_splash_ad, parent, false)
            if (attachToParent) parent?.addView(root)
            return OpenLayoutSplashAdBinding(root)
        }
    }
}
