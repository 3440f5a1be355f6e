package app.remote

import app.remote.model.RemoteConfig

/** The remote config the app last received; null until one has come. */
object RemoteConfigStore {
    @Volatile
    var config: RemoteConfig? = null

    fun current(): RemoteConfig? = config
}
