package app.base.mvvm

import common.util.log.LogUtils
import java.util.Objects
import oOOO000o.o0O0000O.oO0o0O00

class ChangeObserver<T>(val owner: BaseFragment) : oO0o0O00<Any?> {
    override fun onChanged(event: Any?) {
        val viewEvent = event as ViewEvent
        if (viewEvent == IdleEvent) {
            Objects.requireNonNull(owner)
        } else if (viewEvent == ErrorEvent) {
            Objects.requireNonNull(owner)
        } else if (viewEvent is UrlEvent) {
            Objects.requireNonNull(owner)
            val url = viewEvent.url
            if (url != null) {
                LogUtils.tag(owner.javaClass.simpleName)
                    .print(url)
                owner.navigateTo(url)
            }
        }
    }
}
