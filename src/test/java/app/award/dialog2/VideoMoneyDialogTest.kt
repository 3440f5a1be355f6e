package app.award.dialog2

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoMoneyDialogTest {

    // The video money dialog is found by its route (its view then parses a hidden colour string, so it opens no further).
    @Test
    fun routed() {
        assertTrue(ARouter.getInstance().build("/libcommon/cornucopia/fm/video/dialog").navigation() is VideoMoneyDialog)
    }
}
