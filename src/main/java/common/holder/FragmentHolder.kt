package common.holder

/**
 * In-memory store that hands values (fragments, flags, texts, uris) from one screen to the next,
 * kept in the one shared [instance].
 */
class FragmentHolder(initial: Map<String, Any?>? = null) {

    private val items = HashMap<String, Any?>()

    init {
        if (initial != null) items.putAll(initial)
    }

    fun put(key: String, value: Any?) {
        items[key] = value
    }

    operator fun get(key: String): Any? = items[key]

    operator fun set(key: String, value: Any?) = put(key, value)

    fun getItem(key: String): Any? = items[key]

    fun getFragment(key: String): Any? = items[key]

    fun load(key: String): Any? = items[key]

    /** Hands [value] on under [key] to the page that starts next. */
    fun start(key: String, value: Any?) = put(key, value)

    companion object {
        @JvmField
        var instance: FragmentHolder? = null

        /** The same shared store as [instance]. */
        var SingletonInstance: FragmentHolder?
            get() = instance
            set(value) { instance = value }
    }
}
