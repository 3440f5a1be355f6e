/*
 * Limits subclass callbacks to one per 2000 ms window. Values arriving sooner are not passed on;
 * their text is sent to MessageReporter instead.
 */
package app.bridedex

import androidx.lifecycle.Observer
import app.common.report.MessageReporter
import runtime.strings.TextDecoder

/**
 * 带节流的观察者封装。
 *
 * 距上次回调不足 2 秒的数据不回调，改为交给 MessageReporter 处理。
 */
abstract class ThrottledObserver<T> : Observer<T> {

    var lastNotifiedMs: Long = 0L

    override fun onChanged(value: T) {
        val now = System.currentTimeMillis()
        // lastNotifiedMs starts at 0, so the first value passes. With a previous call at 10000, a
        // value at 11500 is reported while one at 12000 is delivered.
        if (Math.abs(now - lastNotifiedMs) >= 2000L) {
            onThrottledChange(value)
            // The timestamp is taken after the handler returns, so the window starts when handling
            // ends.
            lastNotifiedMs = System.currentTimeMillis()
        } else {
            MessageReporter.getInstance().report(TextDecoder.decode(byteArrayOf(), 131) + value)
        }
    }

    /**
     * 子类实现具体的数据处理逻辑。
     */
    abstract fun onThrottledChange(value: T)
}
