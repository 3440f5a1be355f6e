// Stand-in for the self-update SDK's task scheduler hook (com.base.util.task.interceptor), which no registry serves: the stand-in SDK runs no update tasks, so a task's start delay is not kept.
package com.base.util.task.interceptor

object TaskInterceptor {

    @JvmStatic
    fun setDelay(task: Class<*>, delayMillis: Long) {
    }
}
