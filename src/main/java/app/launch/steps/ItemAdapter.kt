package app.launch.steps

/** A task that a launcher step runs. */
abstract class ItemAdapter : Runnable
