/*
 * Hosts a wallpaper detail fragment on a full-screen window, reached through the route below.
 * initParams reads a wallpaper id and a parcelable list from the launching intent's extras.
 * setupWindow then changes window and decor settings through CallBridge and sends an event. It
 * then builds a fragment through ARouter from that same id and list and puts it over
 * android.R.id.content. The fields setupWindow forwards are only filled by initParams.
 */
package app.wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.ui.page.activity.BaseActivity
import app.binding2.EventBroadcaster
import com.guard.call.internal.CallBridge
import com.guard.text.codec.internal.impl.StringCipher
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {

    var wallpaperId: Int = 0
    var wallpaperList: List<Any> = ArrayList()

    override fun initParams(bundle: Bundle?) {
        val extras = intent.extras
        // Missing extras make the !! throw a NullPointerException; a missing id key gives 0 from
        // getInt.
        wallpaperId = extras?.getInt(StringCipher.decode(byteArrayOf(), 10))!!
        // A missing list makes the !! throw, so callers must always pass this list.
        wallpaperList = extras!!.getParcelableArrayList<Parcelable>(StringCipher.decode(byteArrayOf(), 5))!!
    }

    override fun setupWindow() {
        val view = CallBridge.invokeForView(byteArrayOf(), 67, window, 0)
        CallBridge.invokeOnView(byteArrayOf(), 16, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            // Let the content extend into the display cutout area
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
        CallBridge.invokeOnView(byteArrayOf(), 132, window.decorView, 9216)
        EventBroadcaster.send(oOOOOoOO.oooOOo0o(byteArrayOf(), 197))
        val fragment = ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 23))
            .withInt(StringCipher.decode(byteArrayOf(), 232), wallpaperId)
            .withParcelableArrayList(StringCipher.decode(byteArrayOf(), 4), wallpaperList as ArrayList<out Parcelable>)
            .navigation() as? Fragment
        // If the route does not resolve to a Fragment, the as? cast gives null and nothing is
        // shown.
        if (fragment != null) {
            supportFragmentManager.beginTransaction().run {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The fragment fills the whole content area and is tagged with its class's simple
                // name.
                replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
                commit()
            }
        }
    }

}
