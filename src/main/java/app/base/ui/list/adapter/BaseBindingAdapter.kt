package app.base.ui.list.adapter

/** A list adapter whose rows are inflated from one layout and bound by their holders ([BaseQuickAdapter]). */
typealias BaseBindingAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
