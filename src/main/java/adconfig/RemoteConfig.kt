package adconfig

/** The page section ("b") of the app config; the startup path reads none of its fields. */
class RemoteConfig
