// Stand-in for the ad mediation SDK's log.
package app.sdk.log

import android.util.Log

fun logAd(tag: String, message: String) {
    Log.d(tag, message)
}
