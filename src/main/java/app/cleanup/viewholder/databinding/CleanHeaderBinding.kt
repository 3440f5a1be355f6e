package app.cleanup.viewholder.databinding

/** Binding of cleanup_tencent_clean_header, the messenger clean page's header. */
typealias CleanHeaderBinding = app.cleanup.viewholder.binding.TencentHeaderHolder
