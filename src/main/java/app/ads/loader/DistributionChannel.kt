package app.ads.loader

import app.binding2.SdkBootstrap

/**
 * Where this copy of the app came from: a standalone copy carries no distribution channel.
 */
object DistributionChannel {

    @JvmStatic
    fun isStandalone(): Boolean = SdkBootstrap.channel().isEmpty()
}
