/*
 * Suspending source of a nullable WifiInfo2 list and an AppCheckResult.
 */
package app.data.source

import app.network.wifi.AppCheckResult
import app.network.wifi.WifiInfo2

interface AppInfoSource {
    suspend fun getCheckList(): List<WifiInfo2>?

    suspend fun getCheckResult(): AppCheckResult
}
