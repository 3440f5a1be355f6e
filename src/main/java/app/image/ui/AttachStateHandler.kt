/*
 * A do-nothing callback that accepts every AdEvent and ignores it.
 */
package app.image.ui

import app.session.model.AdEvent

object AttachStateHandler : (AdEvent)->Unit {
    override fun invoke(event: AdEvent) = Unit
}
