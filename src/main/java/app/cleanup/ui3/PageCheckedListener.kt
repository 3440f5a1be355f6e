/*
 * Stores a checkbox's state in the adapter's checked map, keyed by the name of the app at this
 * position, then refreshes the selection summary.
 */
package app.cleanup.ui3

import android.widget.CompoundButton

class PageCheckedListener(val owner: AppManagerAdapter, val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton?, checked: Boolean) {
        // 设置选中状态
        owner.state.checked[owner.apps.elementAt(position).name] = checked
        owner.refreshSelectionSummary()
    }
}
