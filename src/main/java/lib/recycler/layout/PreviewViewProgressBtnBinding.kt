package lib.recycler.layout

/** The lists' layout manager. */
typealias PreviewViewProgressBtnBinding = androidx.recyclerview.widget.LinearLayoutManager
