/*
 * Shows a spinner filled with five strings from StringDecoder, using the platform's simple item
 * and drop-down layouts. Touching the spinner hides it but lets the touch through, and any later
 * focus change shows it again. Selections are ignored.
 */
package app.cleanup.spinner

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import core.cleanup.binding.res.R
import core.util.strings.codec.bytes.StringDecoder

class AppManagerSpinnerActivity : Activity() {
    lateinit var spinner: Spinner
    lateinit var spinnerAdapter: ArrayAdapter<String>
    @JvmField
    val items: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_app_manager_spiner)

        // Entries are added before the adapter is built, so the spinner lists them in this order.
        items.add(StringDecoder.decode(ByteArray(0), 209))
        items.add(StringDecoder.decode(ByteArray(0), 15))
        items.add(StringDecoder.decode(ByteArray(0), 83))
        items.add(StringDecoder.decode(ByteArray(0), 198))
        items.add(StringDecoder.decode(ByteArray(0), 117))

        // The !! throws if the layout has no view with this id.
        spinner = findViewById<Spinner>(R.id.spinner1)!!
        spinnerAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, items)
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        spinner.onItemSelectedListener = NoopItemSelectedListener()
        spinner.setOnTouchListener(HideOnTouchListener)
        spinner.onFocusChangeListener = FocusShowListener
    }

    // Hides the touched view without consuming the touch event.
    object HideOnTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            v.visibility = View.INVISIBLE
            // Returning false leaves the event unconsumed, so the spinner still handles the touch
            // itself.
            return false
        }
    }

    // Makes the view visible again on any focus change.
    object FocusShowListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Sets VISIBLE whether focus is gained or lost, undoing HideOnTouchListener.
            v.visibility = View.VISIBLE
        }
    }

    /**
     * Both callbacks do nothing, so choosing an entry has no effect beyond the spinner's own
     * display.
     */
    class NoopItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = Unit
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
