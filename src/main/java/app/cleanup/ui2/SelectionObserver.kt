/*
 * Forwards each observed Int to owner.updateItems only when owner.categoryIds contains it, and
 * ignores any other value.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer

class SelectionObserver<T : Any?>(
    private val owner: CleanupDocumentFragment
) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (owner.categoryIds.contains(value)) {
            owner.updateItems(value)
        }

    }
}
