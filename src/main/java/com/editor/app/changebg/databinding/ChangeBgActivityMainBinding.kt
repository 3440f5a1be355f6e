package com.editor.app.changebg.databinding

/** The binding of change_bg_activity_main under the package the background tabs page imports it from. */
typealias ChangeBgActivityMainBinding = app.feature.core.tabs.databinding.ChangeBgActivityMainBinding
