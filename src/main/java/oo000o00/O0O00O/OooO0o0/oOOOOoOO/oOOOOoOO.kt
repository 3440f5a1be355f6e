/*
 * Helpers that take bytes and a key either put the text HiddenText.placeholder gives for them into
 * a builder, an event, a bundle or a map, or work only on the view, window, resources or flag they
 * are given. The appending helpers change the caller's StringBuilder in place and return it, so
 * calls chain; those returning String end a chain with toString. Event helpers hand the text and
 * the caller's params to RouteListener.onEvent. The span helpers and the short string helpers pass
 * their arguments straight through.
 */
package oo000o00.O0O00O.OooO0o0.oOOOOoOO

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import app.binding3.RouteListener
import app.strings.HiddenText
import android.text.Spannable

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object oOOOOoOO {
    /**
     * Appends the text, then value through append(Any?), where null adds the letters null; e.g. a
     * builder holding id= and value 7 ends as id=, the text, then 7.
     */
    fun O00000O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    /**
     * The text becomes onEvent's first argument, and params goes along as the same map object.
     */
    fun OOoOO0(bytes: ByteArray, key: Int, target: RouteListener, params: MutableMap<String, String>) {
        target.onEvent(HiddenText.placeholder(bytes, key), params)
    }

    @Suppress("UNUSED_PARAMETER")
    fun o00ooO00(bytes: ByteArray, key: Int, view: View): StringBuilder =
        StringBuilder().append(HiddenText.placeholder(bytes, key))

    @Suppress("UNUSED_PARAMETER")
    fun o0O0O00(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics

    fun o0O0OoOo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    @Suppress("UNUSED_PARAMETER")
    fun o0OO0o0O(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    /**
     * Returns everything in the builder, so text appended earlier comes before this text.
     */
    fun o0OoOo(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    fun o0o00oo0(bytes: ByteArray, key: Int, view: View, flags: Int) {
        // Setting systemUiVisibility replaces the view's whole flag set rather than adding to it;
        // OR the flags together to keep several.
        view.systemUiVisibility = flags
    }

    @Suppress("UNUSED_PARAMETER")
    fun oO0o0O00(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    /**
     * A one-entry Bundle keyed by the text; a null value is stored under that key as a null
     * string.
     */
    @JvmStatic
    fun oOO0ooO0(bytes: ByteArray, key: Int, value: String?): Bundle =
        Bundle().apply { putString(HiddenText.placeholder(bytes, key), value) }

    @Suppress("UNUSED_PARAMETER")
    fun oOOo0(bytes: ByteArray, key: Int, view: View): StringBuilder =
        StringBuilder().append(HiddenText.placeholder(bytes, key))

    fun oo000o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun oo00OooO(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    /**
     * A one-entry HashMap keyed by the text, still open to more entries.
     */
    fun oo0OO0OO(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)

    @Suppress("UNUSED_PARAMETER")
    fun oo0OoO00(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        view.isClickable = clickable
    }

    /**
     * True only for a non-null true; null and false both give false.
     */
    @Suppress("UNUSED_PARAMETER")
    fun oo0Oooo(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    fun oo0o0oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    @Suppress("UNUSED_PARAMETER")
    fun ooOo000o(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    /**
     * Returns the decor view, the root of the window's view tree.
     */
    @Suppress("UNUSED_PARAMETER")
    fun ooOoO0oO(bytes: ByteArray, key: Int, window: Window, argCount: Int): View = window.decorView

    fun ooOoO0oo(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)

    fun oooO000(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    /** Appends [value] and logs the text under [tag]. */
    fun o0oO0oOo(builder: StringBuilder, value: Int, tag: String) {
        // The number stays in the caller's builder after logging; e.g. a builder holding count=
        // and value 4 logs count=4 at info level under tag.
        android.util.Log.i(tag, builder.append(value).toString())
    }

    fun oooO0O0(bytes: ByteArray, key: Int, target: RouteListener, params: MutableMap<String, String>) {
        target.onEvent(HiddenText.placeholder(bytes, key), params)
    }

    @Suppress("UNUSED_PARAMETER")
    fun oooOO00O(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    @Suppress("UNUSED_PARAMETER")
    fun oooOOo0o(bytes: ByteArray, key: Int, view: View, alpha: Float) {
        // alpha runs from 0f, transparent, to 1f, opaque.
        view.alpha = alpha
    }

    /**
     * Same as the appending helpers, but returns the finished text instead of the builder.
     */
    fun oooOooO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenText.placeholder(bytes, key)).append(value).toString()

    /**
     * Colour, span range and flags go to SpanHelper unchanged; start and end index into text.
     */
    fun o0O0oooO(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setColorSpan(color, text, start, end, flags)

    fun oOOOOooO(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setStyleSpan(style, text, start, end, flags)

    /** The two texts joined. */
    fun oO0o0OO(first: String, second: String): String = first + second

    /** A builder that starts with [text]. */
    fun o000OOo0(text: String): StringBuilder = StringBuilder(text)
}
