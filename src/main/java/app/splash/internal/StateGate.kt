/*
 * Logs every incoming Binding event and forwards true to the delegate only when the owner's
 * ordinal is 6 or 7. All other states are dropped without calling the delegate.
 */
package app.splash.internal

import app.router.core.tooltip.Binding
import app.callback.ValueCallback2
import app.route.ext.PermissionRequester
import app.util.text.codec.internal.StringDecoder

class StateGate(
    val delegate: ValueCallback2<Any?>
) : ValueCallback2<Any?> {

    override fun accept(o: Any?) {
        val event = o as Binding<*>
        PermissionRequester.instance.getPermissionDialog().info(
            StringDecoder.decode(byteArrayOf(), 87) + event
        )
        // 仅在序号为 6 或 7 的状态下放行
        when (event.owner.ordinal) {
            6, 7 -> delegate.accept(true)
            else -> {
                // do nothing.
            }
        }
    }
}
