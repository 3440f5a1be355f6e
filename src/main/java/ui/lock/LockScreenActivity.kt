package ui.lock

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.core.LockScreenEventConsumer
import app.ads.loader.AdManager
import app.callback.ValueCallback2
import app.navigation.RouteState
import app.router.core.tooltip.Binding
import app.session.model.Session
import com.gyandroidek.bcctsccl.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The lock-screen ad page: shows the ad of the position that its intent names ([config]: the events' key and
 * the ad position as its name); [LockScreenEventConsumer] reports the ad's events and closes the page once the
 * ad has been shown.
 */
class LockScreenActivity : AppCompatActivity() {

    var config: RouteState? = null

    var loadJob: Job? = null

    val requestInFlight = AtomicBoolean(false)

    var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lock_screen_activity)
        val config = intent.getParcelableExtra<RouteState>(EXTRA_CONFIG) ?: return finish()
        this.config = config
        requestInFlight.set(true)
        val consumer = LockScreenEventConsumer<Binding<Session>>(this)
        loadJob = lifecycleScope.launch {
            AdManager.instance.loadAdForActivity(config.name, this@LockScreenActivity, this@LockScreenActivity,
                ValueCallback2 { consumer.accept(it) })
        }
    }

    companion object {
        const val EXTRA_CONFIG = "config"
    }
}
