/*
 * Starts the shared job dispatcher with code 2 on the fragment's current items when invoked.
 */
package app.clean.tencent

import app.jobs.executor.dispatch.JobDispatcher
import kotlin.jvm.internal.Lambda

class DispatchCodeTwoAction(val holder: TencentCleanFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        JobDispatcher.Companion.getInstance().start(2, this.holder.items)
    }
}
