/*
 * Sets up a full-screen photo preview screen. onCreate inflates the layout and stores a boolean
 * flag in MmkvStore. setupWindow, an override from BaseActivity, configures the window and system
 * bars and then places a routed fragment into R.id.view_fragment. BaseActivity decides when
 * setupWindow runs relative to onCreate.
 */
package app.photo.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import core.common.lib.res.R
import app.camera.imageutil.MmkvStore
import core.framework.base.app.module.common.BaseActivity
import core.router.nav.api.launcher.RouteNavigator
import core.runtime.invoke.helper.Invoker
import core.runtime.strings.codec.impl.StringDecoder

@Route(path = "/photo/preview")
class PhotoPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is thrown away, so only the inflated layout is used.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_camera_preview)
        // Writes true under a decoded key in the shared MMKV preferences each time the activity is
        // created, and again when it is recreated.
        MmkvStore.instance.prefs.encode(StringDecoder.decode(byteArrayOf(), 67), true)
    }

    override fun setupWindow() {
        // Calls resolved at runtime on the window and on the view it returns
        val view = Invoker.invokeForView(byteArrayOf(), 67, window, 0)
        Invoker.invokeWithInt(byteArrayOf(), 16, view, 1280)
        // layoutInDisplayCutoutMode only exists from API 28 (P), so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            with(window) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning attributes back is what applies the changed LayoutParams to the
                // window; editing lp alone has no effect.
                attributes = lp
            }
        }
        // This assignment replaces every systemUiVisibility flag on the decor view with
        // layout-fullscreen plus light-status-bar, discarding any flags set there earlier.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // If the route does not give a Fragment, the safe cast returns null and setup ends without
        // adding a fragment.
        val previewFragment = RouteNavigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 156))
            .navigation() as? Fragment ?: return
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // replace removes any fragment already in the container, so repeated calls still leave
            // one preview; the class's simple name is its tag.
            replace(R.id.view_fragment, previewFragment, previewFragment.javaClass.simpleName)
        }
    }

}
