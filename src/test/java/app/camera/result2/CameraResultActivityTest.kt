package app.camera.result2

import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraResultActivityTest {

    // The result screen loads its page by a hidden path, which ARouter refuses: it stops there.
    @Test
    fun stopsAtItsHiddenPagePath() {
        assertThrows(HandlerException::class.java) {
            Robolectric.buildActivity(CameraResultActivity::class.java).setup()
        }
    }
}
