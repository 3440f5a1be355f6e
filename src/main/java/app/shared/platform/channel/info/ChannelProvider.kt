package app.shared.platform.channel.info

import app.binding2.SdkBootstrap

/** The app's install channel, as the started app reports it. */
class ChannelProvider private constructor() {
    fun channel(): String = SdkBootstrap.channel()

    companion object {
        private val provider by lazy { ChannelProvider() }

        fun current(): ChannelProvider = provider
    }
}
