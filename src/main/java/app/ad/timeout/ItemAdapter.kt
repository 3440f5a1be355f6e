package app.ad.timeout

/** Posts a state change to the main thread. */
class ItemAdapter(val task: Logger) : Runnable {

    override fun run() = task.accept(true)
}
