/*
 * Logs the request twice through CacheKeyProvider, then shows an already-added fragment or adds it
 * into the container in one transaction.
 */
package app.cache.util

object FragmentDisplayer {
    fun showFragment(
        fragmentManager: androidx.fragment.app.FragmentManager,
        fragment: androidx.fragment.app.Fragment,
        containerViewResId: Int,
        tag: String
    ) {
        CacheKeyProvider.info(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 97), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 68) + fragment + oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 116) + containerViewResId)
        CacheKeyProvider.info(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 21), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 173) + fragment + oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 167) + containerViewResId)

        val fragmentTransaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else {
            // An empty tag adds the fragment without a tag, so findFragmentByTag cannot locate it
            // later.
            if (tag.isEmpty()) {
                fragmentTransaction.add(containerViewResId, fragment, null)
            } else {
                fragmentTransaction.add(containerViewResId, fragment, tag)
            }
        }
        // Commit only schedules the transaction, and it throws if the manager's state was already
        // saved.
        fragmentTransaction.commit()
    }
}
