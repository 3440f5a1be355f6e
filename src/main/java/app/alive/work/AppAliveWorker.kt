package app.alive.work

/** The keep-alive worker under the name the scheduler's sync enqueues it by. */
typealias AppAliveWorker = AliveStWorker
