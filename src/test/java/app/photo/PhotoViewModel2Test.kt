package app.photo

import android.graphics.BitmapFactory
import com.gyandroidek.bcctsccl.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhotoViewModel2Test {

    // A model picture is written once from its drawable as a PNG of the same size; a file already there is kept.
    @Test
    fun savesTheModelPictureOnce() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val file = File(dir, "model.png")
        file.delete()
        val viewModel = PhotoViewModel2()

        viewModel.saveDrawableAsPng(file, R.drawable.magic_camera_result_age_10)
        val saved = BitmapFactory.decodeFile(file.path)
        assertEquals(16, saved.width)
        assertEquals(16, saved.height)

        file.writeText("kept")
        viewModel.saveDrawableAsPng(file, R.drawable.magic_camera_result_age_10)
        assertEquals("kept", file.readText())
    }
}
