/*
 * Starts the shared job dispatcher with code 4 on the fragment's current items when invoked.
 */
package app.clean.tencent

import app.jobs.executor.dispatch.JobDispatcher
import kotlin.jvm.internal.Lambda

class DispatchCodeFourAction(val holder: TencentCleanFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        JobDispatcher.Companion.getInstance().start(4, this.holder.items)
    }
}
