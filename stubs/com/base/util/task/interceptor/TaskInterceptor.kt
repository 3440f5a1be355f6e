// Stand-in for the self-update SDK's task scheduler hook (com.base.util.task.interceptor), which no registry serves: keeps each task's start delay.
package com.base.util.task.interceptor

import java.util.concurrent.ConcurrentHashMap

object TaskInterceptor {

    private val delays = ConcurrentHashMap<Class<*>, Long>()

    @JvmStatic
    fun setDelay(task: Class<*>, delayMillis: Long) {
        delays[task] = delayMillis
    }

    @JvmStatic
    fun getDelay(task: Class<*>): Long = delays[task] ?: 0L
}
