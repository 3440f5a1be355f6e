package lib.widget.layout

/** The list layout manager under the renamed name the callers use. */
typealias PreviewViewProgressBtnBinding = androidx.recyclerview.widget.LinearLayoutManager
