package app.background.ui

import android.content.Intent
import android.os.Parcelable
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundActivityTest {

    // The page reads the background id, index and list from its extras (hidden keys: the placeholders the code
    // computes); the route of the page fragment it adds is hidden too, so ARouter refuses to build it.
    @Test
    fun readsTheBackgroundFromItsExtrasThenStopsAtTheHiddenRoute() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeBackgroundActivity::class.java)
            .putExtra("59", 12)
            .putExtra("38", 1)
            .putParcelableArrayListExtra("188", arrayListOf<Parcelable>(Intent("a"), Intent("b"), Intent("c")))
        val controller = Robolectric.buildActivity(ChangeBackgroundActivity::class.java, intent)

        assertThrows(HandlerException::class.java) { controller.create() }
        assertEquals(12, controller.get().backgroundId)
        assertEquals(1, controller.get().backgroundIndex)
        assertEquals(3, controller.get().backgroundList.size)
    }
}
