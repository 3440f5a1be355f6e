package app.config.init

/** The start-up step of an application delegate that sets its config up. */
interface ApplicationLifecycle {
    fun initConfig()
}
