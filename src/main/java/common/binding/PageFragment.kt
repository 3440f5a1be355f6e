package common.binding

/** The data binding runtime's ViewDataBinding under the name these views bind with (support.binding's). */
typealias PageFragment = support.binding.PageFragment
