package app.changebg.gallery

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.changebg.core.main.R
import app.gallery.viewmodel.GalleryViewModel
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareDialogFragmentTest {

    // The share dialog shows the edited picture that the screen's gallery view model holds, can't be cancelled,
    // and "keep editing" closes it.
    @Test
    fun showsTheEditedPictureAndClosesOnKeepEditing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[GalleryViewModel::class.java].image.value = picture
        val dialog = ShareDialogFragment()
        dialog.show(activity.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idle()

        val shown = dialog.requireView().findViewById<ImageView>(R.id.image_share)!!.drawable as BitmapDrawable
        assertSame(picture, shown.bitmap)
        assertFalse(shadowOf(dialog.requireDialog()).isCancelable)

        dialog.requireView().findViewById<android.view.View>(R.id.hint_text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    // A share picture that can't be written (its file name, a hidden string, is taken by a folder here) is handled
    // by the share step: no error is left unhandled for the app's crash handler.
    @Test
    fun aPictureThatCantBeSavedLeavesNoUnhandledError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ShareDialogFragment()
        dialog.show(activity.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idle()
        File(activity.filesDir, "59").mkdirs()
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        try {
            dialog.requireView().findViewById<android.view.View>(R.id.left_button)!!.performClick()
            repeat(50) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
