package common.base.frame.app.component

/** The app start's parameters. */
object InitParams {

    /** Runs the launcher's steps in turn: hands on to [app.helper.StepRunner]. */
    class StepRunner(private val runner: app.helper.StepRunner) {
        suspend fun execute() = runner.next()
    }
}
