/*
 * Shows one picture full-screen. initView lets the window draw under the status bar and the
 * display cutout. onCreate binds the layout, titles it from PhotoManager's current type, reads the
 * path from the launching intent and loads that path with Glide. Each resume reports the page to
 * PageTracker and PhotoManager.
 */
package app.photo.picture

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.common.base.ui.kit.activity.BaseActivity
import com.common.base.ui.kit.image.ImageTransitions
import com.photo.core.data.PhotoManager
import com.photo.core.data.logger.PhotoLogger
import com.photo.core.ui.R
import com.photo.core.ui.databinding.PhotoActivityResultPictureBinding
import com.track.core.page.PageTracker

@Route(path = "/photo/picture")
class PictureActivity : BaseActivity() {

    /**
     * Starts as an empty string, but onCreate replaces it with the intent extra, which is null
     * when that extra is absent.
     */
    @JvmField
    var imagePath: String? = ""

    /** The shown picture's path, as the page's navigation click listener reads it. */
    @JvmField
    var photoPath: String? = ""

    override fun initView() {
        val window = this.window
        val view: View = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oO(byteArrayOf(), 67, window, 0)
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0o00oo0(byteArrayOf(), 16, view, 1280)
        // 刘海屏适配
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes: WindowManager.LayoutParams = window.attributes
            // Mode 1 is the platform's short-edges cutout mode, and the field exists only from API
            // 28, hence the version check; reassigning window.attributes is what applies the
            // change to the window.
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
        val window1: Window = this.window
        val decorView: View = window1.decorView
        // 9216 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // (8192), so content is laid out behind the status bar and the status bar icons are drawn
        // dark.
        decorView.systemUiVisibility = 9216
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val photoView: PhotoActivityResultPictureBinding =
            DataBindingUtil.setContentView(this, R.layout.photo_activity_result_picture)
        photoView.setListener(ActionListener())
        photoView.tvTitle.text = PhotoManager.type.title
        photoView.ivPicture.minimumScale = 0.5f
        imagePath = this.intent.getStringExtra(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141))
        // photoPath mirrors imagePath, null included.
        photoPath = imagePath
        // Kotlin string concatenation writes a null path as the word null rather than failing.
        PhotoLogger.instance().log(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 180) + imagePath)
        (Glide.with(photoView.ivPicture))
            .load(imagePath)
            .applyDefaults()
            .transition(DrawableTransitionOptions.with(ImageTransitions.drawable))
            .into(photoView.ivPicture)
    }

    override fun onResume() {
        super.onResume()

        PageTracker.onPageStart(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 215))

        PhotoManager.reportPage(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 116))
    }

    inner class ActionListener {

    }

    /** The page's clicks as a picture binding's click listeners take them, with the page they belong to. */
    class ClickHandler(@JvmField val `this$0`: PictureActivity)

    /**
     * mode lives in the companion, so one value is shared by every PictureActivity and outlives
     * each of them.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** The page's mode, as its navigation click listener reads it. */
        @JvmField
        var mode = DEFAULT_VALUE
    }
}
