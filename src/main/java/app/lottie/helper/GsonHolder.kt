/*
 * Holds one Gson instance, built lazily on first use and shared.
 */
package app.lottie.helper

import com.google.gson.Gson

object GsonHolder {
    val gson by lazy { Gson() }
}
