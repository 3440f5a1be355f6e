package com.example.core.model

/** A menu page's entry: the function entry of the home and tools menus under the name the menu pages use. */
typealias MenuEntry = app.model6.ScanTask
