package app.media.core.net.api.model

/** One spec of a swap gender call: the time the picture was made. */
class Bundle2 {
    var compose: Long = 0

    fun add(value: Long) {
        compose = value
    }
}
