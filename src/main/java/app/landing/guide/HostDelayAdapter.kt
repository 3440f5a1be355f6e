/*
 * Shows one row per PriorityEntry with its logo, name and a measured delay, labelled and coloured
 * by the bucket the delay falls into. The adapter-wide delayMode flag decides whether rows show
 * results at all: while it is false, each bind shows the loading state. When it is true, bindItem
 * branches on the entry's number: 1 keeps the spinner, 2 with a non-negative delay shows the value
 * and its bucket label, and anything else goes to showFailure. delayColor in the companion serves
 * both the success and failure paths, so both use the same bucket bounds.
 */
package app.landing.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.Colors
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import app.model6.PriorityEntry
import app.ui.binding.HostDelayBinding
import app.ui.mvvm.BindingAdapter

class HostDelayAdapter : BindingAdapter<PriorityEntry>() {
    /**
     * Read only while binding, so a change shows on a row only after that row is bound again.
     */
    var delayMode = false

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(Layouts.scenes_item_host_delay, parent, false)
        return HostDelayHolder(view)
    }

    inner class HostDelayHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // a tap on the check's state reports the entry, so that the page can check it again
            itemView.findViewById<View>(ResourceIds.tv_status)?.setOnClickListener {
                // layoutPosition is -1 (NO_POSITION) while a row is being removed or is not yet
                // laid out; the guard keeps it from indexing items with -1.
                val pos = layoutPosition
                if (pos >= 0) itemClickListener?.onItemClick(it, pos, adapter.items[pos] as PriorityEntry)
            }
        }

        override fun bindItem(item: PriorityEntry) {
            val entry = item
            val label = (binding as HostDelayBinding).icon
            label.setImageResource(entry.logo)
            val value = binding.nameText
            value.setText(entry.name)
            // Icon and name are set before this check, so they show in the loading state too.
            if (!this@HostDelayAdapter.delayMode) {
                showLoading()
                return
            }
            when (entry.number) {
                1 -> showLoading()
                // Number 2 counts as a result only with a delay of 0 or more; for example, number
                // 2 with delay -1 goes to showFailure like any other number.
                2 -> if (entry.delay > -1) {
                    val parameter = binding.levelText
                    // The label uses the same inclusive bounds as delayColor: a delay of 45 lands
                    // in 31..50 for both the label and the colour green_60c48b.
                    parameter.setText(when (entry.delay) {
                        in Int.MIN_VALUE..-1 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 56)
                        in 0..30 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 10)
                        in 31..50 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 114)
                        in 51..100 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 53)
                        in 101..200 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 88)
                        in 201..500 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 78)
                        else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 6)
                    })
                    parameter.setVisibility(View.VISIBLE)
                    val color = delayColor(this@HostDelayAdapter, entry.delay, parameter)
                    parameter.setTextColor(color)
                    parameter.setBackground(null)
                    val progress = binding.progressBar
                    // Rows are recycled, so each state sets the visibility of levelText,
                    // progressBar and delayText itself; otherwise a row reused from the loading
                    // state would keep its spinner.
                    progress.setVisibility(View.GONE)
                    val descriptionType = binding.delayText
                    descriptionType.setText(entry.delay.toString())
                    // The colour is reset because a recycled row may still carry showFailure's
                    // red.
                    descriptionType.setTextColor(ResourcesCompat.getColor(descriptionType.getResources(), Colors.primaryTextColor, null))
                    descriptionType.setVisibility(View.VISIBLE)
                } else showFailure(entry)
                else -> showFailure(entry)
            }
        }

        fun showLoading() {
            val parameter = (binding as HostDelayBinding).levelText
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            parameter.setVisibility(View.INVISIBLE)
            val progress = binding.progressBar
            progress.setVisibility(View.VISIBLE)
            val descriptionType = binding.delayText
            descriptionType.setText(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 152))
            descriptionType.setTextColor(ResourcesCompat.getColor(descriptionType.getResources(), Colors.primaryTextColor, null))
        }

        fun showFailure(param1: PriorityEntry) {
            if (this@HostDelayAdapter.delayMode) {
                val parameter = (binding as HostDelayBinding).levelText
                parameter.setText(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 143))
                parameter.setVisibility(View.VISIBLE)
                // The failed entry's delay still picks the label colour; a delay outside 0..500,
                // such as -1, gets textRed, the same red used for the text below.
                val color = delayColor(this@HostDelayAdapter, param1.delay, parameter)
                parameter.setTextColor(color)
            } else {
                val parameter = (binding as HostDelayBinding).levelText
                parameter.setVisibility(View.GONE)
            }
            val progress = binding.progressBar
            progress.setVisibility(View.GONE)
            val descriptionType = binding.delayText
            descriptionType.setText(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 87))
            descriptionType.setTextColor(ResourcesCompat.getColor(descriptionType.getResources(), Colors.textRed, null))
            descriptionType.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        // Picks the text colour for the bucket the delay falls into
        fun delayColor(thisAdapter: HostDelayAdapter, delay: Int, view: View): Int {
            val resources = view.context.getResources()
            // Buckets are inclusive and contiguous from 0 to 500; negative delays and those above
            // 500, such as 501, both fall to else and get textRed.
            return when (delay) {
                in 0..30 -> ResourcesCompat.getColor(resources, Colors.green_15b464, null)
                in 31..50 -> ResourcesCompat.getColor(resources, Colors.green_60c48b, null)
                in 51..100 -> ResourcesCompat.getColor(resources, Colors.green_7acc9c, null)
                in 101..200 -> ResourcesCompat.getColor(resources, Colors.red_f59285, null)
                in 201..500 -> ResourcesCompat.getColor(resources, Colors.red_f47f6f, null)
                else -> ResourcesCompat.getColor(resources, Colors.textRed, null)
            }
        }
    }
}
