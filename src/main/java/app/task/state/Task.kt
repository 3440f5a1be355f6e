/*
 * Contract for a state-machine task: start it, attach an ad, move between Bundle2 states, and
 * expose level, settings and status.
 */
package app.task.state

import app.ads.view.AdEntry
import app.ads.view.Bundle2
import app.session.model.TypedEntry

/**
 * 状态机任务契约
 */
interface Task {
    val level: Int
    val settings: TypedEntry

    fun start()
    
    fun attach(request: AdEntry?)

    /**
     * The reason defaults to empty.
     */
    fun moveTo(target: Bundle2, reason: String = "")
    
    fun getStatus(): Int
}
