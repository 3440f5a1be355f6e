package app.feature.core.service.sense

/** The scene feature as a service: whether the task's pages close once a scene has finished. */
interface SenseFeatureApi {
    fun getClearTaskAfterSenseFinished(): Boolean
}
