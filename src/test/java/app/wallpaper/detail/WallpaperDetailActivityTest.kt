package app.wallpaper.detail

import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailActivityTest {

    // The detail page reads the wallpaper id and list from its extras (keys are hidden strings: the placeholders
    // the code computes). Its page fragment's route path is hidden too, so ARouter refuses to build it.
    @Test
    fun readsTheWallpaperFromItsExtrasThenStopsAtTheHiddenRoute() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putExtra("10", 7)
            .putParcelableArrayListExtra("5", arrayListOf<Parcelable>(Intent("a"), Intent("b")))

        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent)

        assertThrows(HandlerException::class.java) { controller.create() }
        assertEquals(7, controller.get().wallpaperId)
        assertEquals(2, controller.get().wallpaperList.size)
    }
}
