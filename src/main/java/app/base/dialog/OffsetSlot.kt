package app.base.dialog

/** The three slots (left, centre, right) a reward offset is shown in. */
enum class OffsetSlot {
    first,
    second,
    third
}
