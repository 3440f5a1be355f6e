package app.scratch.core.common.dialog

/** A scratched card: the reward slot it falls on (chance, gold or bonus), as the view model draws it. */
typealias ScratchCard = app.base.dialog.OffsetSlot
