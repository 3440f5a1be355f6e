package app.ad.mapper

import androidx.fragment.app.FragmentActivity
import me.jessyan.autosize.AutoSizeConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
class ScreenAdaptListenerTest {

    // the listener and the design size it sets are process-wide: later tests start as the app does (no listener)
    @After
    fun restore() {
        AutoSizeConfig.getInstance().setOnAdaptListener(null).setDesignWidthInDp(0).setDesignHeightInDp(0)
    }

    // The app's start hands its application to AutoSize; a page created then asks the app's adapt listener, which
    // sets a portrait design width of 360 dp, and is drawn at the screen's 720 px over it. (AppInfoProvider.init
    // sets the listener only after ExternalCacheMarker, which cannot load, so the test sets it as that line does.)
    @Test
    fun createdPageIsDrawnAtTheDesignWidthTheListenerSets() {
        AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        assertEquals(2f, activity.resources.displayMetrics.density)
        assertEquals(320, activity.resources.displayMetrics.densityDpi)
    }
}
