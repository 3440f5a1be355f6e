/*
 * Calls owner.updateGroups only when the emitted Int appears in owner.mediaIds; other values are
 * ignored.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer

class SelectedIndexObserver<T>(val owner: CleanMediaFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as Int).let { index ->
            if (index in owner.mediaIds)
                owner.updateGroups(index)
        }
    }
}
