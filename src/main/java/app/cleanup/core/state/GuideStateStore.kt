package app.cleanup.core.state

import app.ui.common.KeyValueStore

/** The album guide's state: the guide count that the guide dialog saves in [KeyValueStore]. */
class GuideStateStore private constructor() {

    fun getState(): Int = KeyValueStore.instance.readInt()

    companion object {
        private val store by lazy { GuideStateStore() }

        @JvmStatic
        fun getInstance(): GuideStateStore = store
    }
}
