package app.init5

import app.ad.mapper.AdaptSettings
import app.ad.open.glide.GlideImageLoader
import app.binding2.ExternalCacheMarker
import app.image.loader.ImageLoader
import app.init4.SdkInitializer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseInitializerTest {

    private val adaptedBefore = AdaptSettings.getInstance().enabledState.value
    private val loaderBefore = ImageLoader.getInstance().value

    @After
    fun restore() {
        AdaptSettings.getInstance().enabledState.value = adaptedBefore
        ImageLoader.getInstance().value = loaderBefore
    }

    // The startup components (SdkInitializer, as androidx.startup creates it) wait for screen adaptation, which
    // AppInfoProvider.init sets up only after ExternalCacheMarker: that class decodes its file name inline from an
    // empty array and can't load, so at the app's start they wait; once adaptation is on, each runs.
    @Test
    fun waitsForScreenAdaptationWhichStopsAtTheMarkersHiddenName() {
        assertThrows(LinkageError::class.java) { ExternalCacheMarker.isMarkerPresent() }
        val adapted = AdaptSettings.getInstance().enabledState
        adapted.value = false
        ImageLoader.getInstance().value = null

        SdkInitializer().create(RuntimeEnvironment.getApplication())
        assertNull(ImageLoader.getInstance().value)

        adapted.value = true
        assertTrue(ImageLoader.getInstance().value is GlideImageLoader)
    }
}
