package app.junk.detail.ui

/** A click on a group: its check box checks all its rows, elsewhere it opens or closes. */
typealias ItemClickListener = ItemCheckListener
