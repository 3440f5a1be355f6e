/*
 * Starts a scan of one image and shows that image full-screen at the same time. initView sets the
 * window up to draw under the status bar and cutout, then reads the image path from the intent. It
 * starts PhotoManager.scan for that path on a background IO coroutine and at once shows a
 * FullscreenImageFragment with the path and the current type's title. The activity finishes when
 * the fragment's result emits.
 */
package app.photo.scan

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.GlobalScope

import kotlinx.coroutines.Dispatchers

import com.common.base.ui.kit.activity.BaseActivity
import com.kit.lib.base.ext.coroutine.launchSafely
import com.photo.core.data.PhotoManager
import com.photo.core.data.logger.PhotoLogger
import com.photo.core.ui.fragment.FullscreenImageFragment

@Route(path = "/photo/scan")
class ScanActivity : BaseActivity() {

    @JvmField
    var imagePath: String? = ""

    override fun initView() {
        val window = this.window
        val view: View = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oO(byteArrayOf(), 67, window, 0)
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0o00oo0(byteArrayOf(), 16, view, 1280)
        // 刘海屏适配
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
        val window1: Window = this.window
        val decorView: View = window1.decorView
        decorView.systemUiVisibility = 9216

        imagePath = intent.getStringExtra(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 42))
        PhotoLogger.instance().log(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 250) + imagePath)

        // A null path skips the scan, yet the fragment below is still shown with a null image
        // argument.
        imagePath?.let { path ->
            PhotoLogger.instance().log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 214) + path)
            // GlobalScope outlives the activity, so the coroutine is given the application context
            // rather than the activity; width and height are read here, before the launch, so the
            // scan uses the values current at this moment.
            val appContext: Context = applicationContext
            val width = PhotoManager.targetWidth
            val height = PhotoManager.targetHeight
            GlobalScope.launchSafely(Dispatchers.IO) {
                PhotoManager.scan(appContext, path, width, height)
            }
        }

        val imageUri = imagePath
        val title = PhotoManager.type.title
        val bundle: Bundle = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oOO0ooO0(byteArrayOf(), 71, title)
        bundle.putString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 141), imageUri)
        bundle.putString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 31), title)

        val fragment = FullscreenImageFragment()
        fragment.arguments = bundle
        // The scan and the fragment run side by side, and nothing here waits for the scan before
        // finish() runs on the fragment's result.
        fragment.showForResult(supportFragmentManager,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 230))
            .subscribeBy { finish() }
    }
}
