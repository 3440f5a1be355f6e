package adconfig

/** The service section ("a") of the app config; the startup path reads none of its fields. */
class ServiceConfig
