/*
 * Runs the background-change screen. initData reads a background id, an index and a Parcelable
 * list from the intent extras, and bumps a stored counter. setupWindow makes the window draw edge
 * to edge and shows a routed fragment built from those three fields. The fields only hold intent
 * values if initData runs before setupWindow.
 */
package app.background.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import common.base.frame.app.component.AppComponentHolder.BaseActivity
import app.camera.imageutil.MmkvStore
import app.binding2.EventBroadcaster
import common.navigation.router.core.facade.Router

/**
 * 背景变化设置界面
 */
@Route(path = "/change/background/model/main")
class ChangeBackgroundActivity : BaseActivity() {

    @JvmField
    var backgroundId: Int = 0

    @JvmField
    var backgroundIndex: Int = 0

    /**
     * Starts as an empty ArrayList. setupWindow casts it to ArrayList<Parcelable>, so any
     * replacement must stay an ArrayList.
     */
    @JvmField
    var backgroundList: List<Any> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        val bundle: Bundle? = intent.extras
        // The !! makes an intent without extras throw here, which also lets the next reads use
        // bundle without a null check.
        backgroundId = bundle?.getInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 59))!!

        backgroundIndex = bundle.getInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 38))
        // The !! makes a missing list throw instead of keeping the empty default.
        backgroundList = bundle.getParcelableArrayList<Parcelable>(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 188))!!
        // This is a read-then-write increment: the first run reads 0 and stores 1, and the next
        // run stores 2.
        val storedCount = MmkvStore.getInstance().prefs.decodeInt(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 113), 0)
        MmkvStore.getInstance().prefs.encode(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 104), storedCount + 1)
        MmkvStore.getInstance().prefs.encode(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 106), true)
    }

    override fun setupWindow() {
        val view = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oO(byteArrayOf(), 67, window, 0)
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0o00oo0(byteArrayOf(), 16, view, 1280)
        // Cutout mode exists only from Android P, and short-edges lets content lay out into the
        // cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attribute: WindowManager.LayoutParams = window.attributes
            attribute.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attribute
        }
        // The assignment replaces any flags already on the decor view instead of adding to them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        EventBroadcaster.send(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 185))
        // If navigation does not yield a Fragment, the safe cast gives null and nothing is shown.
        val fragment = Router.instance().build(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 72))
            .withInt(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 123), backgroundId)
            .withInt(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 133), backgroundIndex)
            .withParcelableArrayList(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 154),
                backgroundList as ArrayList<Parcelable>
            )
            .navigation() as? Fragment
        // Swaps out the content root with a fade. commitAllowingStateLoss still commits after
        // state is saved, but the change can be lost on restore.
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(android.R.id.content, it, it.javaClass.simpleName)
                .commitAllowingStateLoss()
        }
    }
}
