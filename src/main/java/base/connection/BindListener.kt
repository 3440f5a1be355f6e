package base.connection

/** Told when a connection's state changes; the states are the constants below. */
interface BindListener {
    fun onStateChanged(status: Int)

    companion object {
        const val DISCONNECTED = 0
        const val CONNECTED = 1
    }
}
