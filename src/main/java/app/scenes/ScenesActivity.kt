package app.scenes

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory

/**
 * The host of a scene's pages: they share its [viewModel]. Written from the landing flow's ad wait
 * (AdLoadingObserver, ContinuationCollector), which keeps its state here: the observer that waits for the ad
 * ([loadJob]), and a result that came while the ad was still loading ([loading], [ready]).
 */
class ScenesActivity : AppCompatActivity() {

    val viewModel: ScenesViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    var loadJob: Observer<Boolean>? = null

    val handler = Handler(Looper.getMainLooper())

    var loading = false

    var ready: Boolean? = null
}
