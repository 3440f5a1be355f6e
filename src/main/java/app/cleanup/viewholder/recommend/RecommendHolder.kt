package app.cleanup.viewholder.recommend

/** Binding of cleanup_tx_reconmend, the messenger clean page's recommended tools. */
typealias RecommendHolder = app.cleanup.viewholder.binding.TxRecommendHolder
