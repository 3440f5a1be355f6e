package app.gate.provider

import app.reader.config.ReaderConfig

/** Holds the app config that [ConfigObserver] last saw, for the features that wait on it. */
class Gate private constructor() {

    var config: ReaderConfig? = null

    companion object {
        private val lazyInstance = lazy { Gate() }

        fun getInstance(): Gate = lazyInstance.value
    }
}
