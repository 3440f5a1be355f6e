/*
 * Sets up an edge-to-edge window with dark status bar icons, then fills the activity's content
 * area with a fragment obtained through ARouter. Both steps run inside initWindow, so the window
 * settings are applied before the fragment is attached. If the route does not yield a Fragment, no
 * fragment is added.
 */
package app.camera.result2

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.ui.core.page.activity.BaseActivity
import com.guard.reflect.core.ReflectInvoker
import com.guard.strings.core.codec.StringCodec

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : BaseActivity() {

    override fun initWindow() {
        window.run {
            val view = ReflectInvoker.invokeForView(byteArrayOf(), 67, this, 0)
            ReflectInvoker.invokeWithInt(byteArrayOf(), 16, view, 1280)
            // Cutout mode only exists from API 28, so older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = this.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                this.attributes = lp
            }
            val flags = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            // This assigns the value rather than or-ing it, so any visibility flags already on the
            // decor view are replaced.
            decorView.systemUiVisibility = flags
        }

        // The safe cast plus return stops setup quietly when navigation gives null or a
        // non-Fragment, instead of throwing.
        val fragment = ARouter.getInstance()
            .build(StringCodec.decode(byteArrayOf(), 101))
            .navigation() as? Fragment ?: return

        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The simple class name becomes the fragment's tag.
            replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        }
    }
}
