package ui.base

/** The list adapters' item click listener under the name its callers import. */
typealias OnItemClickListener<T> = BaseRecyclerAdapter.OnItemClickListener<T>
