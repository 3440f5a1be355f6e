package adapters.call.config.options.defaults

import app.callback.ValueCallback2

/** What the app's call adapter tells of a failed call (DEFAULT: nobody). */
class CallAdapterConfig(val onError: ValueCallback2<Throwable>?) {
    companion object {
        @JvmField
        val DEFAULT = CallAdapterConfig(null)
    }
}
