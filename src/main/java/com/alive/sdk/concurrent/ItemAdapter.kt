package com.alive.sdk.concurrent

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** Runs the tasks it is given on [scheduler]. */
class ItemAdapter(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
