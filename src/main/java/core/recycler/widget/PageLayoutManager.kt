package core.recycler.widget

import androidx.recyclerview.widget.LinearLayoutManager

/** A linear layout manager made without a context (LinearLayoutManager reads none): [orientation] 0 is horizontal. */
class PageLayoutManager(orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(null, orientation, reverseLayout)
