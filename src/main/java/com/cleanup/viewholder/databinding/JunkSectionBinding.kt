package com.cleanup.viewholder.databinding

/** Binding of cleanup_tx_junk_container, the messenger clean page's junk section. */
typealias JunkSectionBinding = app.cleanup.viewholder.binding.TxJunkContainerHolder
