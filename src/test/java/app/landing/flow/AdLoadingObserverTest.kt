package app.landing.flow

import android.os.Looper
import app.model6.TypedItem
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLoadingObserverTest {

    // The landing flow's ad wait: a step's result that comes while the ad is loading is kept; once the ad is
    // loaded it is shown (this scene has no ad id, so showing ends at once) and the kept result goes on.
    @Test
    fun aResultKeptWhileTheAdLoadsGoesOnAfterTheAd() {
        val activity = Robolectric.buildActivity(ScenesActivity::class.java).setup().get()
        activity.viewModel.setSceneInfo(TypedItem(4, null, "", "", null))
        val results = mutableListOf<Any?>()
        val waiting = Continuation<Boolean?>(EmptyCoroutineContext) { results += it.getOrNull() }

        activity.viewModel.adLoadedLiveData.value = true
        ContinuationCollector(ScenesActivityScope(activity), waiting).accept(true)
        assertTrue(activity.loading)
        assertEquals(emptyList<Any?>(), results)

        AdLoadingObserver<Boolean>(activity, waiting).onChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf<Any?>(true), results)
        assertEquals(false, activity.viewModel.adLoadedLiveData.value)
    }
}
