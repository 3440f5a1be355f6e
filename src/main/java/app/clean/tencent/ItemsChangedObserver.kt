/*
 * Reacts to each new scan result by binding it to the scan presenter and then walking the
 * payload's items. Items whose type is not 1 go to the clean presenter's menu slot for that type.
 * A type 1 item either shows the empty view when small, or rebuilds the grouped batch list,
 * publishes it to the view model through ListReplacer and refreshes the adapter. Each type 1 item
 * clears presenter.items first, so the last one processed decides what the list shows.
 */
package app.clean.tencent

import android.view.View
import androidx.lifecycle.Observer
import app.analytics2.EventTracker
import app.model3.Batch
import app.jobs.callback.JunkFile
import app.jobs.callback.ScanResult
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO as Decoder

class ItemsChangedObserver<T>(val owner: TencentCleanFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws if the value is not a ScanResult; a null payload or item list stops
        // after binding.
        val result = value as ScanResult
        val scanPresenter = this.owner.scanPresenter
        scanPresenter.bind(scanPresenter.context, result)
        val section = result.payload
        if (section != null) {
            val iterable = section.items
            if (iterable != null) {
                for (item in iterable) {
                    if (item.type != 1) {
                        this.owner.cleanPresenter.setMenuItemForType(item.type!!, item)
                        continue
                    }
                    val presenter = this.owner.cleanPresenter
                    val listReplacer = ListReplacer(this)
                    // The id is used as a byte size: below 1024000 is SMALL, below 52428800
                    // MEDIUM, otherwise LARGE. Only SMALL changes behavior, e.g. 2000000 is MEDIUM
                    // and still shows the list.
                    val size = item.id
                    // Small results are only reported and show the empty view instead of the list
                    if ((if (size < 1024000L) SizeUnit.Level.SMALL
                            else if (size < 52428800L) SizeUnit.Level.MEDIUM else SizeUnit.Level.LARGE)
                        == SizeUnit.Level.SMALL
                    ) {
                        val cleanType = presenter.itemCount
                        val s = Decoder.oOOOOoOO(byteArrayOf(), 151)
                        // The second tracking argument depends on presenter.itemCount: 2 and 4
                        // each get their own value, any other count a shared default.
                        val s1 = if (cleanType != 2)
                            if (cleanType != 4)
                                Decoder.oOOOOoOO(byteArrayOf(), 172)
                            else oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                        else Decoder.oOOOOoOO(byteArrayOf(), 211)
                        EventTracker.trackEvent(s, s1)
                        presenter.binding.contentLayout.visibility = View.GONE
                        presenter.binding.emptyView.visibility = View.VISIBLE
                        continue
                    }
                    presenter.binding.contentLayout.visibility = View.VISIBLE
                    presenter.binding.emptyView.visibility = View.GONE
                    presenter.items.clear()
                    // Group the files by their category, keeping the first-seen order
                    val map = item.options?.groupBy { it.trackNumber }
                    if (map != null) {
                        for (entry in map.entries) {
                            val intValue = entry.key
                            // Category 1 takes the header group's fourth title, 4 the fifth and
                            // any other the sixth; a missing header group yields an empty title.
                            val s = when (intValue) {
                                1 -> presenter.headerGroup?.fourth
                                4 -> presenter.headerGroup?.fifth
                                else -> presenter.headerGroup?.sixth
                            }
                            val list = ArrayList<JunkFile>()
                            // Each batch carries its files' summed sizeBytes, e.g. files of 300
                            // and 700 bytes give 1000.
                            var l = 0L
                            for (file in entry.value) {
                                l += file.sizeBytes
                                list.add(file)
                            }
                            presenter.items.add(Batch(false, s ?: "", l, list))
                        }
                    }
                    presenter.junkGroup.setItems(presenter.items)
                    listReplacer.invoke(presenter.items)
                    presenter.junkGroup.notifyDataSetChanged()
                }
            }
        }
    }
}
