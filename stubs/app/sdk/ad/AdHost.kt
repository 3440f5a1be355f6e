// Stand-in for the ad mediation SDK's host of an ad view (the activity and the group that shows it).
package app.sdk.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface AdHost {
    val activity: Activity?
    val parent: ViewGroup?

    fun addADView(view: View?, name: String)
}
