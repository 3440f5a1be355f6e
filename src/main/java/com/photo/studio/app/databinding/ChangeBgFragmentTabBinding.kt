package com.photo.studio.app.databinding

/** The binding of change_bg_fragment_tab under the package the background list page imports it from. */
typealias ChangeBgFragmentTabBinding = app.feature.core.tabs.databinding.ChangeBgFragmentTabBinding
