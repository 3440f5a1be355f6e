/*
 * Assembles cleanup UI: fixed default lists, two-entry tab lists that bind looked-up labels to the
 * compress and clear callbacks, a tab view over such entries, and a confirmation dialog. The tab
 * lists and the dialog take the same two callbacks, so a caller can offer the same choice either
 * as tabs or as dialog buttons. Every label, color and tag string comes from a lookup call keyed
 * by a number. No state is kept between calls.
 */
package app.file

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.fragment.app.FragmentActivity

import app.callback.MediaInfo
import app.cleanup.dialog.CleanupDialog
import app.cleanup.sort.CleanupTabView
import app.core.component.AppComponentHolder
import app.model3.NamedFlag

class TabBuilder {
    /**
     * Each call returns a fresh mutable list, so a caller may change it without affecting later
     * calls.
     */
    fun defaultTypes(): ArrayList<Int> {
        return arrayListOf(1, 2)
    }

    fun defaultSizes(): ArrayList<Int> {
        return arrayListOf(4, 8)
    }

    fun buildTabView(title: String, items: List<NamedFlag>): CleanupTabView {
        // The view is built on the application context from AppComponentHolder, not on an
        // activity.
        val context = AppComponentHolder.baseAppComponent.application()
        val view = CleanupTabView(context)
        val tab = CleanupTabView.TabItem(title, items)
        // The single TabItem holds the title and all entries of items, in the given order.
        view.setupWithTabLayout(tab)
        return view
    }

    /**
     * The first entry is flagged true and carries onCompress; the second is flagged false and
     * carries onClear; callers can rely on this order.
     */
    fun createTabItems(
        onCompress: Function0<Unit>,
        onClear: Function0<Unit>
    ): List<NamedFlag> {
        val tabs = mutableListOf<NamedFlag>()
        tabs.add(
            NamedFlag(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 85),
                true,
                onCompress
            )
        )
        tabs.add(
            NamedFlag(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 140),
                false,
                onClear
            )
        )
        return tabs
    }

    /**
     * Same shape and flags as createTabItems, true for onCompress and false for onClear, but with
     * a different pair of label strings.
     */
    fun createAltTabItems(
        onCompress: Function0<Unit>,
        onClear: Function0<Unit>
    ): List<NamedFlag> {
        val tabs = mutableListOf<NamedFlag>()
        tabs.add(
            NamedFlag(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 150),
                true,
                onCompress
            )
        )
        tabs.add(
            NamedFlag(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 247),
                false,
                onClear
            )
        )
        return tabs
    }

    fun showSummaryDialog(
        activity: FragmentActivity,
        items: List<MediaInfo>,
        onCompress: Function0<Unit>,
        onClear: Function0<Unit>,
        unit: String
    ) {
        // message: a prefix, then the item count with its unit, then a suffix, the last two colored
        val message = SpannableStringBuilder()
        val prefix = SpannableStringBuilder(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 121))
        // The unit is appended with no separator, so 3 items give "3" followed directly by unit.
        val countSpan = SpannableStringBuilder(items.size.toString() + unit)
        // Color.parseColor throws IllegalArgumentException if the looked-up string is not a valid
        // color.
        countSpan.setSpan(
            ForegroundColorSpan(Color.parseColor(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 13))),
            0,
            countSpan.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Appending carries each part's spans along, which is why each part is colored before it
        // is joined.
        message.append(prefix)
        message.append(countSpan)

        val suffix = SpannableStringBuilder(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 83))
        suffix.setSpan(
            ForegroundColorSpan(Color.parseColor(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 117))),
            0,
            suffix.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        message.append(suffix)

        // Confirming runs onCompress and cancelling runs onClear; the dialog is shown through the
        // activity's supportFragmentManager under a looked-up tag.
        CleanupDialog.newInstance(
            CleanupDialog.DialogArgs(
                title = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 57),
                message = message,
                confirmLabel = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 169),
                cancelLabel = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 183),
                onConfirm = onCompress,
                onCancel = onClear
            )
        ).show(activity.supportFragmentManager, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 227))
    }
}
