package app.model6

import app.callback.MenuItem

/** A row of the junk detail list: one app's junk ([source]) in its [group], cleaned when [checked]. */
class ReportConfig(
    var checked: Boolean,
    val source: MenuItem,
    val group: Bundle2
)
