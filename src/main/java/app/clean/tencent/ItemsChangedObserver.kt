package app.clean.tencent

import androidx.lifecycle.Observer
import app.analytics2.EventTracker
import app.model3.Segment
import app.jobs.callback.JunkFile
import app.jobs.callback.ScanResult
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO as Decoder

class ItemsChangedObserver<T>(val owner: TencentCleanFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val result = value as ScanResult
        val scanPresenter = this.owner.scanPresenter
        scanPresenter.showResult(scanPresenter.container, result)
        val section = result.section
        if (section != null) {
            val iterable = section.items
            if (iterable != null) {
                for (item in iterable) {
                    if (item.type != 1) {
                        TencentCleanFragment.getCleanPresenter(this.owner).updateSummaryText(item.type!!, item)
                        continue
                    }
                    val presenter = TencentCleanFragment.getCleanPresenter(this.owner)
                    val listReplacer = ListReplacer(this)
                    val size = item.size
                    // Small results are only reported and show the empty view instead of the list
                    if ((if (size < 1024000L) SizeUnit.Level.SMALL
                            else if (size < 52428800L) SizeUnit.Level.MEDIUM else SizeUnit.Level.LARGE)
                        == SizeUnit.Level.SMALL
                    ) {
                        val cleanType = presenter.cleanType
                        val s = Decoder.oOOOOoOO(byteArrayOf(), 151)
                        val s1 = if (cleanType != 2)
                            if (cleanType != 4)
                                Decoder.oOOOOoOO(byteArrayOf(), 172)
                            else oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                        else Decoder.oOOOOoOO(byteArrayOf(), 211)
                        EventTracker.track(s, s1)
                        presenter.binding.contentLayout.visibility = 8
                        presenter.binding.emptyView.visibility = 0
                        continue
                    }
                    presenter.binding.contentLayout.visibility = 0
                    presenter.binding.emptyView.visibility = 8
                    presenter.segments.clear()
                    // Group the files by their category, keeping the first-seen order
                    val map = item.files?.groupBy { it.category }
                    if (map != null) {
                        for (entry in map.entries) {
                            val intValue = entry.key
                            val s = when (intValue) {
                                1 -> presenter.titles?.typeOneTitle
                                4 -> presenter.titles?.typeFourTitle
                                else -> presenter.titles?.defaultTitle
                            }
                            val list = ArrayList<JunkFile>()
                            var l = 0L
                            for (file in entry.value) {
                                l += file.size
                                list.add(file)
                            }
                            presenter.segments.add(Segment(false, s ?: "", l, list, 1))
                        }
                    }
                    presenter.adapter.setItems(presenter.segments)
                    listReplacer.invoke(presenter.segments)
                    presenter.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
