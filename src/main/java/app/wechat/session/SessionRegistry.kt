package app.wechat.session

/** The sign-in observers that wait for a WeChat answer; each leaves when its host is destroyed. */
class SessionRegistry {
    val listeners = mutableListOf<Any>()

    companion object {
        val instance = SessionRegistry()
    }
}
