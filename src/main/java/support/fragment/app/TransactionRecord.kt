/*
 * Holds one FragmentTransaction begun at construction; setting transition and calling replace add
 * to it, and commit schedules it, so those calls belong before commit.
 */
package support.fragment.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** One fragment transaction of [manager], with its transition, committed by [commit]. */
class TransactionRecord(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    var transition: Int = 0
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}
