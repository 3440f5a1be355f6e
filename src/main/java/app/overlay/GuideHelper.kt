package app.overlay

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {
    // Waits up to 3 seconds for the view to get a size, then runs the callback
    @JvmStatic
    fun showGuide(scope: CoroutineScope, view: View, onCleanup: () -> Any?) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            var isReady = false
            while (System.currentTimeMillis() - startTime < 3000) {
                if (view.width > 0 || view.height > 0) {
                    isReady = true
                    break
                }
                delay(50)
            }
            if (isReady) {
                onCleanup()
            }
        }
    }
}
