/*
 * Mutable tab record; only title must be given, possibly as null.
 */
package app.model.params

data class TabInfo(var title: String?, var position: Int? = 0, var selected: Boolean = false, var subtitle: String? = null)
