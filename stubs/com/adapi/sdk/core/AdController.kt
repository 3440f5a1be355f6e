// Stand-in for the ad mediation SDK's loaded ad (its parameters, state and view); the stand-in SDK loads none.
package com.adapi.sdk.core

import android.content.Context
import android.view.View
import app.sdk.core.ad.listener.AdShowListener

class AdController(private val positionId: String, val type: String) {

    val extras = HashMap<String, Any?>()

    var isExpired = false

    private val createdAt = System.currentTimeMillis()

    private var mode = 0

    fun id(): String = positionId + '@' + Integer.toHexString(System.identityHashCode(this))

    fun adUnitId(): String = positionId

    fun elapsedTime(): Long = System.currentTimeMillis() - createdAt

    fun loadState(): Int = getIntValue(LOCK_STATUS)

    fun priority(): Int = (extras[PRIORITY] as? Int) ?: 0

    fun getMode(): Int = mode

    fun getTag(): Int = (extras[TAG] as? Int) ?: 0

    fun putExtra(key: String, value: Any?) {
        extras[key] = value
    }

    fun getIntValue(key: String): Int = (extras[key] as? Int) ?: 0

    /** 1: taken by a task that shows it, so the cache hands it to no one else. */
    fun setFlag(flag: Int) {
        extras[LOCK_STATUS] = flag
    }

    fun listenerKey(): String = id()

    /** Readies the ad to be opened; the stand-in has nothing to ready. */
    fun prepare() {
        mode = 1
    }

    /** The ad's view; the stand-in has no ad content, so none. */
    fun render(context: Context, listener: AdShowListener): View? = null

    companion object {
        const val LOCK_STATUS = "lockStatus"
        const val PRIORITY = "priority"
        const val TAG = "tag"
    }
}
