package app.adapter.recycler.quick.base

/** The list adapter of the photo pages, under the name their click listeners take it by. */
typealias BaseMagicItemProvider<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
