/*
 * Builds a fresh ResumeWatcher on each invoke and keeps no state of its own.
 */
package app.guide.dialog2

import app.monitor.ResumeWatcher

object ScaleGuideFactory : () -> ResumeWatcher {
    override fun invoke(): ResumeWatcher {
        return ResumeWatcher()
    }
}
