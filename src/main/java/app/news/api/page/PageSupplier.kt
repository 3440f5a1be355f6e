/*
 * Creates a Fragment on request; the result may be null and the call may throw RuntimeException.
 */
package app.news.api.page

import androidx.fragment.app.Fragment

interface PageSupplier {
    @Throws(RuntimeException::class)
    fun create(): Fragment?
}
