package app.magnifier

/** The magnifier page, under the name some of its listeners take it by. */
typealias PhotoPickerFragment = MagnifierFragment
