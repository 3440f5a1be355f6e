package app.ui.cleanup.databinding

/** The scan card's binding ([app.cleaner.scan.databinding.ScanCardBinding]) under the name ScanLayoutListener uses. */
typealias CleanupHeaderBinding = app.cleaner.scan.databinding.ScanCardBinding
