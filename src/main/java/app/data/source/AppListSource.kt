/*
 * Suspending source that supplies a non-null list of TypeLabel entries.
 */
package app.data.source

import app.model6.TypeLabel

interface AppListSource {
    suspend fun getAppList(): List<TypeLabel>
}
