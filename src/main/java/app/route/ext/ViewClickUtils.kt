/*
 * Click helpers for views. The debounced forms turn clicks into an RxBinding stream and let
 * through only the first click in each 500 ms window, handing the view itself to the listener. The
 * plain forms set an ordinary click listener.
 */
package app.route.ext

import android.view.View
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

fun View.setOnClickDebounced(listener: View.OnClickListener) {
    // throttleFirst passes one click, then drops further clicks for 500 ms; for example, taps at
    // 0, 200 and 600 ms deliver only those at 0 and 600.
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe({ listener.onClick(this) }, oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.oo00O00o, oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.O000O000)
}

fun View.setOnClickDebounced(listener: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe({ listener(this) }, oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.oo00O00o, oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.O000O000)
}

/** The click helpers under the object name that callers use: debounced (one click per half second) or plain. */
object ViewClickUtils {
    @JvmStatic
    fun setOnClickDebounced(view: View, listener: View.OnClickListener) = view.setOnClickDebounced(listener)

    @JvmStatic
    fun setOnClickDebounced(view: View, listener: (View) -> Unit) = view.setOnClickDebounced(listener)

    @JvmStatic
    fun setOnClick(view: View, listener: (View) -> Unit) = view.setOnClickListener(listener)

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun setClickAction(view: View, listener: (View) -> Unit) = view.setOnClickListener(listener)
}
