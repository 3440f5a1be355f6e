package app.cleanup.common.databinding

/** Binding of cleanup_fragment_tencent_clean, the messenger clean page. */
typealias CleanupFragmentTencentCleanBinding = app.cleanup.viewholder.binding.TencentCleanHolder
