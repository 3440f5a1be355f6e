/*
 * Ad-event callback that ignores every event it receives.
 */
package app.lottery.callbacks

import app.session.model.AdEvent
import kotlin.jvm.internal.Lambda

object ViewAttachLambda : Lambda<Unit>(1), Function1<AdEvent, Unit> {
    override fun invoke(p1: AdEvent) {}
}
