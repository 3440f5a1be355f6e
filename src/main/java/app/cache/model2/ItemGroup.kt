/*
 * Pairs a replaceable list of ScanTask entries with a fixed index.
 */
package app.cache.model2

import app.model6.ScanTask

data class ItemGroup(
    var items: List<ScanTask>,
    val index: Int
)
