package app.cleanup.sort

import support.fragment.pager.FragmentManagerRef
import support.fragment.pager.Item
import support.fragment.pager.LoadTask

class SortItemAdapter constructor(private val items : List<Item>, fragmentManager: FragmentManagerRef) : LoadTask(fragmentManager, 1){
    override fun getItem(position: Int): Item {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

}
