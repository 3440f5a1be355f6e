/*
 * Observer that turns each ViewEvent from the view model's liveEvents into an action on the owning
 * fragment.
 */
package app.base.mvvm

import common.util.log.LogUtils
import java.util.Objects
import androidx.lifecycle.Observer

class ChangeObserver<T>(val owner: BaseFragment) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        // A null value or one that is not a ViewEvent throws here.
        val viewEvent = event as ViewEvent
        if (viewEvent == IdleEvent) {
            Objects.requireNonNull(owner)
        } else if (viewEvent == ErrorEvent) {
            Objects.requireNonNull(owner)
        } else if (viewEvent is UrlEvent) {
            Objects.requireNonNull(owner)
            val url = viewEvent.url
            // A UrlEvent with a null url is dropped without logging or navigating.
            if (url != null) {
                LogUtils.tag(owner.javaClass.simpleName)
                    .print(url)
                owner.navigateTo(url)
            }
        }
    }
}
