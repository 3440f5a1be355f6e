package app.cleanup.viewholder

/** The messenger clean page's binding, whose expand and collapse views its header toggles. */
typealias ActionViewHolder = app.cleanup.viewholder.binding.TencentCleanHolder
