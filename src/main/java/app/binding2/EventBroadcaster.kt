package app.binding2

import app.common.platform.android.log.Logger
import app.binding3.RouteListener
import app.strings.HiddenText
import app.text.codec.bytes.keyed.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Fans every inbound event and error out to a set of registered listeners.
 * Backed by a CopyOnWriteArrayList so listeners can be added concurrently
 * with active dispatches.
 */
internal object EventBroadcaster : RouteListener {
    @JvmField
    val instance: EventBroadcaster = this

    @JvmField
    val listeners: MutableList<RouteListener> = CopyOnWriteArrayList()

    fun register(listener: RouteListener) {
        val firstOfClass = listeners.firstOrNull { it.javaClass.isInstance(listener) }
        if (firstOfClass != null) {
            // A listener of this class is already registered: log the
            // duplicate and refuse the add.
            val name = StringDecoder.decode(byteArrayOf(), 0xF9)
            Logger.warn(name + listener.javaClass.toString() + "}")
            return
        }
        listeners.add(listener)
    }

    /**
     * Fans an (action, params) event to every registered listener.
     */
    override fun onEvent(action: String, params: Map<String, String>) {
        for (l in listeners) {
            l.onEvent(action, params)
        }
    }

    /**
     * Fans an error to every registered listener.
     */
    override fun onError(code: String) {
        for (l in listeners) {
            l.onError(code)
        }
    }

    /**
     * Static form of [onEvent].
     */
    @JvmStatic
    fun broadcastAll(action: String, params: Map<String, String>) {
        for (l in listeners) {
            l.onEvent(action, params)
        }
    }

    /**
     * New event params holding [value] under the hidden-string key (see [HiddenText]).
     */
    fun paramsOf(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)

    fun buildParams(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)

    /**
     * Sends [params] to [target] as the event named by the hidden string (see [HiddenText]).
     */
    fun logEvent(bytes: ByteArray, key: Int, target: RouteListener, params: MutableMap<String, String>) {
        target.onEvent(HiddenText.placeholder(bytes, key), params)
    }

    /** Fans the event [action], without params, to every registered listener. */
    fun broadcast(action: String) {
        onEvent(action, emptyMap())
    }

    fun send(action: String) = broadcast(action)

    fun log(action: String) = broadcast(action)

    fun send(action: String, params: Map<String, String>) = broadcastAll(action, params)

    fun onEvent(action: String) = broadcast(action)

    fun sendEvent(action: String) = broadcast(action)

    fun emit(action: String) = broadcast(action)

    fun postEvent(action: String) = broadcast(action)

    fun report(action: String) = broadcast(action)

    fun post(action: String) = broadcast(action)

    fun track(action: String) = broadcast(action)

    /** Fans the error [code] out to every registered listener. */
    fun broadcastError(code: String) = onError(code)

    fun broadcast(bytes: ByteArray, key: Int, target: RouteListener, params: MutableMap<String, String>) {
        target.onEvent(HiddenText.placeholder(bytes, key), params)
    }
}
