/*
 * Returns the owner to IDLE when called.
 */
package app.cleanup.ui

import host.screen.state.StateOwner

class ResetStateFunction(private val owner: StateOwner) : () -> Unit {
    override fun invoke() {
        // The state is written only when it differs, so an owner that is already idle is left
        // untouched.
        if (owner.state != StateOwner.State.IDLE) {
            owner.state = StateOwner.State.IDLE
        }
    }
}
